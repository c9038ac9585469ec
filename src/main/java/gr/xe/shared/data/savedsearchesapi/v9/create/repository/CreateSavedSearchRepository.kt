/*
 * Builds a saved search from paging, filters, sorting and notification settings and posts it
 * through a CreateSavedSearchService. The repository wraps the query arguments in a SearchRequest
 * and nests that in a SavedSearch along with the account, user and contact data. It then passes
 * the SavedSearch and the app-check token to the service. Nothing is returned to the caller.
 */
package gr.xe.shared.data.savedsearchesapi.v9.create.repository

import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.SearchRequest
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.Filters
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.metadata.Metadata
import gr.xe.shared.data.savedsearchesapi.v9.create.service.CreateSavedSearchService
import gr.xe.shared.data.savedsearchesapi.v9.create.service.DefaultCreateSavedSearchService
import gr.xe.shared.data.savedsearchesapi.v9.create.service.request.ContactDetails
import gr.xe.shared.data.savedsearchesapi.v9.model.SavedSearch

class CreateSavedSearchRepository(
    private val createSavedSearchService: CreateSavedSearchService,
) {
    /**
     * The no-argument constructor supplies a DefaultCreateSavedSearchService built without an
     * engine; use the primary constructor to provide a different service.
     */
    constructor() : this(
        createSavedSearchService = DefaultCreateSavedSearchService(),
    )

    /**
     * Nullable filters, metadata, sorting and contactDetails are forwarded unchanged, with no
     * validation, and contactDetails defaults to null when omitted.
     */
    suspend fun createSavedSearch(
        appCheckToken: String,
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
    ) {
        // requestType is always "saved_search" here, and callers cannot set it.
        val searchRequest = SearchRequest<Nothing>(
            filters = filters,
            requestType = "saved_search",
            metadata = metadata,
            page = page,
            pageSize = pageSize,
            sorting = sorting,
        )

        // The search request and every other argument are copied field for field into the body
        // that the service posts.
        val savedSearch = SavedSearch(
            searchRequest = searchRequest,
            searchName = searchName,
            accountId = accountId,
            userId = userId,
            notificationFrequency = notificationFrequency,
            contactDetails = contactDetails,
        )

        // Suspends until the service call finishes; any result from that call is not used here.
        createSavedSearchService.createSavedSearch(
            appCheckToken = appCheckToken,
            body = savedSearch,
        )
    }
}
