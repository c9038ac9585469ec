/*
 * Forwards every delete call through Kotlin interface delegation to the wrapped use case, which is
 * the saved-searches v9 implementation by default.
 */
package gr.xe.shared.domain.savedsearch.delete.usecase

import gr.xe.shared.domain.savedsearch.delete.usecase.savedsearchesapi.v9.SavedSearchesApiV9JobsDeleteSavedSearchUseCase

class DefaultJobsDeleteSavedSearchUseCase internal constructor(
    internal val useCase: DeleteSavedSearchUseCase
) : DeleteSavedSearchUseCase by useCase {

    constructor() : this(
        useCase = SavedSearchesApiV9JobsDeleteSavedSearchUseCase()
    )

}
