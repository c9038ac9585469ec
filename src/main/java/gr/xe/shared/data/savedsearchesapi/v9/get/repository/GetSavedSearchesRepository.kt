/*
 * Forwards saved-search listing requests to a GetSavedSearchesService. The constructor uses
 * DefaultGetSavedSearchesService unless another implementation is passed in, so the repository
 * holds no request logic of its own.
 */
package gr.xe.shared.data.savedsearchesapi.v9.get.repository

import gr.xe.shared.data.paginatedresponse.model.PaginatedResponse
import gr.xe.shared.data.savedsearchesapi.v9.get.service.DefaultGetSavedSearchesService
import gr.xe.shared.data.savedsearchesapi.v9.get.service.GetSavedSearchesService
import gr.xe.shared.data.savedsearchesapi.v9.model.SavedSearch

class GetSavedSearchesRepository(
    private val getSavedSearchesService: GetSavedSearchesService = DefaultGetSavedSearchesService(),
) {
    /**
     * Adds no checks or mapping. Each argument reaches the service unchanged and in the same
     * order, and the service's PaginatedResponse, or any exception it throws, comes back as is.
     */
    suspend fun getSavedSearches(
        appCheckToken: String,
        entryType: String,
        accountId: String,
        userId: String,
        page: Int,
        pageSize: Int,
        sortBy: String,
    ): PaginatedResponse<SavedSearch> =
        getSavedSearchesService.getSavedSearches(
            appCheckToken,
            entryType,
            accountId,
            userId,
            page,
            pageSize,
            sortBy,
        )
}
