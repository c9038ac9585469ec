/*
 * Edits a saved search by putting the paging, filter, metadata and sorting values into a
 * PropertySearchRequest, nesting that in a SavedSearch body with name, account, user, contacts and
 * notification frequency, and handing it to an EditSavedSearchService, whose decoded response is
 * returned unchanged.
 */
package gr.xe.shared.data.savedsearchesapi.v11.edit.repository

import gr.xe.shared.data.contentapi.search.service.request.PropertySearchRequest
import gr.xe.shared.data.contentapi.search.service.request.filters.Filters
import gr.xe.shared.data.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.data.savedsearchesapi.v11.edit.service.DefaultEditSavedSearchService
import gr.xe.shared.data.savedsearchesapi.v11.edit.service.EditSavedSearchService
import gr.xe.shared.data.savedsearchesapi.v11.model.SavedSearch
import gr.xe.shared.data.savedsearchesapi.v9.create.service.request.ContactDetails

class EditSavedSearchRepository(
    private val editSavedSearchService: EditSavedSearchService,
) {

    /**
     * The no-argument constructor uses the default service with its HTTP engine left null, so
     * callers need supply nothing.
     */
    constructor() : this(
        editSavedSearchService = DefaultEditSavedSearchService(),
    )

    suspend fun editSavedSearch(
        appCheckToken: String,
        savedSearchId: String,
        searchName: String,
        contactDetails: List<ContactDetails>? = null,
        page: Int,
        pageSize: Int,
        filters: Filters?,
        metadata: MetadataContentApi?,
        sorting: List<Sorting>?,
        notificationFrequency: String,
        accountId: String,
        userId: String,
    ): SavedSearch {
        // Nullable filters, metadata and sorting are passed through as given; nothing is defaulted
        // here.
        val searchRequest = PropertySearchRequest(
            filters = filters,
            metadata = metadata,
            page = page,
            pageSize = pageSize,
            sorting = sorting,
        )
        val body = SavedSearch(
            searchName = searchName,
            searchRequest = searchRequest,
            accountId = accountId,
            userId = userId,
            contactDetails = contactDetails,
            notificationFrequency = notificationFrequency,
        )
        // Named arguments matter because the service declares savedSearchId before appCheckToken,
        // so passing the two strings by position would swap them.
        return editSavedSearchService.editSavedSearch(
            appCheckToken = appCheckToken,
            body = body,
            savedSearchId = savedSearchId,
        )
    }
}
