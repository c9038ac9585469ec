/*
 * Forwards every PropertySearchUniqueUseCase call to the delegate, and only code in this module
 * can supply its own delegate because that constructor is internal.
 */
package gr.xe.shared.domain.search.usecase

import gr.xe.shared.domain.search.usecase.contentapi.v8.ContentApiV8PropertySearchUniqueUseCase

public class DefaultPropertySearchUniqueUseCase internal constructor(
    internal val delegate: PropertySearchUniqueUseCase
) : PropertySearchUniqueUseCase by delegate {

    /**
     * Public callers always get ContentApiV8PropertySearchUniqueUseCase.
     */
    public constructor() : this(
        delegate = ContentApiV8PropertySearchUniqueUseCase()
    )
}
