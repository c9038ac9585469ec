/*
 * Builds a saved-search creation request from search parameters and user identity, then hands it
 * to a service that posts it. Paging, metadata, filters and sorting are wrapped into a
 * PropertySearchRequest. That query is embedded in a SavedSearch along with the name, account,
 * user, contact details and notification frequency. The SavedSearch is passed to the service
 * together with the app-check token.
 */
package gr.xe.shared.data.savedsearchesapi.v11.create.repository

import gr.xe.shared.data.contentapi.search.service.request.PropertySearchRequest
import gr.xe.shared.data.contentapi.search.service.request.filters.Filters
import gr.xe.shared.data.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.data.savedsearchesapi.v11.create.service.CreateSavedSearchService
import gr.xe.shared.data.savedsearchesapi.v11.create.service.DefaultCreateSavedSearchService
import gr.xe.shared.data.savedsearchesapi.v11.model.SavedSearch
import gr.xe.shared.data.savedsearchesapi.v9.create.service.request.ContactDetails

/**
 * Defaults to DefaultCreateSavedSearchService with no engine given, but any
 * CreateSavedSearchService implementation can be injected instead.
 */
class CreateSavedSearchRepository(
    private val createSavedSearchService: CreateSavedSearchService = DefaultCreateSavedSearchService()
) {

    @Suppress("LongParameterList")
    suspend fun createSavedSearch(
        appCheckToken: String,
        searchName: String,
        contactDetails: List<ContactDetails>? = null,
        page: Int,
        pageSize: Int,
        metadata: MetadataContentApi,
        filters: Filters?,
        sorting: List<Sorting>?,
        notificationFrequency: String,
        accountId: String,
        userId: String
    ) {

        // The query must be built first because SavedSearch embeds it as searchRequest; null
        // filters or sorting are passed through unchanged.
        val searchQuery = PropertySearchRequest(
            filters = filters,
            metadata = metadata,
            page = page,
            pageSize = pageSize,
            sorting = sorting
        )

        val saveSearchRequest =
            SavedSearch(
                searchName = searchName,
                searchRequest = searchQuery,
                accountId = accountId,
                userId = userId,
                contactDetails = contactDetails,
                notificationFrequency = notificationFrequency
            )

        // Nothing is returned; any exception raised by the service propagates to the caller.
        createSavedSearchService.createSavedSearch(
            appCheckToken = appCheckToken,
            body = saveSearchRequest
        )
    }
}
