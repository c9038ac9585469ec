/*
 * Passes a saved-search deletion through to a DeleteSavedSearchService, using
 * DefaultDeleteSavedSearchService when no service is injected.
 */
package gr.xe.shared.data.savedsearchesapi.v9.delete.repository

import gr.xe.shared.data.savedsearchesapi.v9.delete.service.DefaultDeleteSavedSearchService
import gr.xe.shared.data.savedsearchesapi.v9.delete.service.DeleteSavedSearchService

class DeleteSavedSearchRepository(
    private val deleteSavedSearchService: DeleteSavedSearchService = DefaultDeleteSavedSearchService()
) {
    suspend fun deleteSavedSearch(appCheckToken: String, savedSearchId: String) {
        // Named arguments matter here because the service takes the id first, the reverse of this
        // method's order.
        return deleteSavedSearchService.deleteSavedSearch(
            savedSearchId = savedSearchId,
            appCheckToken = appCheckToken
        )
    }
}
