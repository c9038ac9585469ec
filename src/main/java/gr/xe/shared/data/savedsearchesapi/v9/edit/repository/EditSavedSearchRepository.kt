/*
 * Builds the edit payload for a saved search from flat arguments and hands it to an
 * EditSavedSearchService, returning the SavedSearch that the service decodes from the reply. The
 * repository keeps no state besides the service, which defaults to DefaultEditSavedSearchService
 * when none is injected.
 */
package gr.xe.shared.data.savedsearchesapi.v9.edit.repository

import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.SearchRequest
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.Filters
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.metadata.Metadata
import gr.xe.shared.data.savedsearchesapi.v9.create.service.request.ContactDetails
import gr.xe.shared.data.savedsearchesapi.v9.edit.service.DefaultEditSavedSearchService
import gr.xe.shared.data.savedsearchesapi.v9.edit.service.EditSavedSearchService
import gr.xe.shared.data.savedsearchesapi.v9.model.SavedSearch

class EditSavedSearchRepository(
    private val editSavedSearchService: EditSavedSearchService = DefaultEditSavedSearchService()
){
    /**
     * Only contactDetails has a default (null), so every other argument must be given. accountId
     * and userId go inside the SavedSearch body, while appCheckToken and savedSearchId are passed
     * beside it so the service can put them in a header and the URL path.
     */
    suspend fun editSavedSearch(
        appCheckToken: String,
        savedSearchId: String,
        searchName: String,
        contactDetails: List<ContactDetails>? = null,
        page: Int,
        pageSize: Int,
        filters: Filters?,
        metadata: Metadata?,
        sorting: List<Sorting>?,
        notificationFrequency: String,
        accountId: String,
        userId: String,
    ): SavedSearch {
        // requestType is always "saved_search" here, whatever the caller asks for. Page, size,
        // filters, metadata and sorting are wrapped unchanged into the SearchRequest.
        return editSavedSearchService.editSavedSearch(
            savedSearchId = savedSearchId,
            appCheckToken = appCheckToken,
            body = SavedSearch(
                searchName = searchName,
                searchRequest = SearchRequest(
                    filters = filters,
                    requestType = "saved_search",
                    metadata = metadata,
                    page = page,
                    pageSize = pageSize,
                    sorting = sorting
                ),
                accountId = accountId,
                userId = userId,
                contactDetails = contactDetails,
                notificationFrequency = notificationFrequency
            )
        )
    }
}
