/*
 * Deletes a saved search by handing the app check token and id to the injected repository, which
 * defaults to a new DeleteSavedSearchRepository for each instance.
 */
package gr.xe.shared.domain.savedsearch.delete.usecase.savedsearchesapi.v9

import gr.xe.shared.data.savedsearchesapi.v9.delete.repository.DeleteSavedSearchRepository
import gr.xe.shared.domain.savedsearch.delete.usecase.DeleteSavedSearchUseCase

class SavedSearchesApiV9JobsDeleteSavedSearchUseCase(
    private val repository: DeleteSavedSearchRepository = DeleteSavedSearchRepository(),
) : DeleteSavedSearchUseCase {

    override suspend fun deleteSavedSearch(appCheckToken: String, savedSearchId: String) {
        // Returns nothing of its own, and any exception thrown by the repository reaches the
        // caller.
        repository.deleteSavedSearch(appCheckToken, savedSearchId)
    }

}
