package gr.xe.shared.data.savedsearchesapi.v11.get.repository

import gr.xe.shared.data.paginatedresponse.model.PaginatedResponse
import gr.xe.shared.data.savedsearchesapi.v11.get.service.DefaultGetSavedSearchesService
import gr.xe.shared.data.savedsearchesapi.v11.get.service.GetSavedSearchesService
import gr.xe.shared.data.savedsearchesapi.v11.model.SavedSearch

/**
 * Get saved searches
 */
class GetSavedSearchesRepository(
    private val getSavedSearchesService: GetSavedSearchesService = DefaultGetSavedSearchesService(),
) {
    /**
     * Get paginated saved searches.
     *
     * @param appCheckToken App check token
     * @param entryType Entry Type
     * @param accountId Account id
     * @param userId User id
     * @param page Specifies the page
     * @param pageSize Size of page
     * @param sortBy Field to sort by
     * @return [PaginatedResponse] that holds the data of the requested page of saved searches
     * @throws Exception is thrown on error
     */
    suspend fun getSavedSearches(
        appCheckToken: String,
        entryType: String,
        accountId: String,
        userId: String,
        page: Int,
        pageSize: Int,
        sortBy: String,
    ): PaginatedResponse<SavedSearch> = getSavedSearchesService.getSavedSearches(
        appCheckToken = appCheckToken,
        entryType = entryType,
        accountId = accountId,
        userId = userId,
        page = page,
        pageSize = pageSize,
        sortBy = sortBy,
    )
}
