/*
 * Forwards PropertySearchUseCase calls, including members inherited from SearchUseCase, to the
 * delegate, which only module code can replace.
 */
package gr.xe.shared.domain.search.usecase

import gr.xe.shared.domain.search.usecase.contentapi.v8.ContentApiV8PropertySearchUseCase

public class DefaultPropertySearchUseCase internal constructor(
    internal val delegate: PropertySearchUseCase
) : PropertySearchUseCase by delegate {

    /**
     * The public default delegate is the v8 content API implementation.
     */
    public constructor() : this(
        delegate = ContentApiV8PropertySearchUseCase()
    )

}
