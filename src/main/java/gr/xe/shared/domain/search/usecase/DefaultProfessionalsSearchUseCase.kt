/*
 * Forwards every ProfessionalsSearchUseCase call, through Kotlin interface delegation, to the
 * wrapped use case.
 */
package gr.xe.shared.domain.search.usecase

import gr.xe.shared.domain.search.usecase.contentapi.v8.ContentApiV8ProfessionalsSearchUseCase

public class DefaultProfessionalsSearchUseCase(
    private val useCase: ProfessionalsSearchUseCase
) : ProfessionalsSearchUseCase by useCase {

    /**
     * The no-argument form wires in the v8 content API implementation.
     */
    public constructor() : this(
        useCase = ContentApiV8ProfessionalsSearchUseCase()
    )
}
