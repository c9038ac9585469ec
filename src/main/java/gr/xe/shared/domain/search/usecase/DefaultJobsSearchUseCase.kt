/*
 * Forwards every JobsSearchUseCase call, through Kotlin interface delegation, to the wrapped use
 * case.
 */
package gr.xe.shared.domain.search.usecase

import gr.xe.shared.domain.search.usecase.contentapi.v9.ContentApiV9JobsSearchUseCase

public class DefaultJobsSearchUseCase(
    private val useCase: JobsSearchUseCase
) : JobsSearchUseCase by useCase {

    /**
     * The no-argument form wires in ContentApiV9JobsSearchUseCase.
     */
    public constructor() : this(
        useCase = ContentApiV9JobsSearchUseCase()
    )
}
