/*
 * Fetches the ads of one ad group for a given property type and transaction type. Incoming
 * metadata becomes content-API metadata and user objects. Filters limit results to the item type,
 * the transaction type, an optional channel and the group id. The repository runs one search, and
 * its response is mapped to a search result whose ads are returned.
 */
package gr.xe.android.property.unique.usecase

import gr.xe.android.property.contentapi.search.AdGroupIdFilter
import gr.xe.android.property.repository.PropertySearchRepository
import gr.xe.android.property.usecase.createItemTypeForRequest
import gr.xe.android.property.usecase.models.PropertyAd
import gr.xe.android.property.usecase.toSearchResult
import gr.xe.android.property.viewmodel.PropertyTransactionType
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.shared.contentapi.search.service.request.filters.FiltersContentApi
import gr.xe.shared.contentapi.search.service.request.filters.ItemTypeFilter
import gr.xe.shared.contentapi.search.service.request.filters.TransactionChannelFilter
import gr.xe.shared.contentapi.search.service.request.filters.TransactionTypeFilter
import gr.xe.shared.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.contentapi.search.service.request.user.UserContentApi
import gr.xe.shared.contentapi.search.usecase.SearchUseCase
import gr.xe.shared.contentapi.search.usecase.create
import gr.xe.shared.events.metadata.Metadata

class PropertySearchUniqueUseCase(
    private val repository: PropertySearchRepository = PropertySearchRepository(),
) : SearchUseCase() {
    companion object {
        /**
         * These values are sent as special filters on every unique-ads search, and the search
         * service decides what they mean.
         */
        val DEFAULT_SPECIAL_FILTERS = listOf("not_grouped", "no_bidding")
    }

    suspend fun searchUniqueAds(
        propertyType: PropertyType,
        propertyTransactionType: PropertyTransactionType,
        adGroupId: String,
        placeIds: String?,
        metadata: Metadata,
    ): List<PropertyAd> {
        // The place ids may be null and go to the metadata factory along with the fixed
        // "group_details" and "property" arguments.
        val searchMetaData = MetadataContentApi.create(
            metadata,
            placeIds,
            "group_details",
            "property"
        )

        // listOfNotNull drops the channel filter when the transaction type has no channel, which
        // leaves three valued filters instead of four.
        val filtersContentApi = FiltersContentApi(
            specialFilters = DEFAULT_SPECIAL_FILTERS,
            valuedFilters = listOfNotNull(
                ItemTypeFilter(itemType = createItemTypeForRequest(propertyType)),
                TransactionTypeFilter(transactionTypes = listOf(propertyTransactionType.type)),
                propertyTransactionType.channel?.let { TransactionChannelFilter(transactionChannels = listOf(it)) },
                AdGroupIdFilter(adGroups = listOf(adGroupId))
            )
        )

        val userContentApi = UserContentApi.create(metadata)

        // Only page 1 with a page size of 100 is requested, so a group with 150 ads returns its
        // first 100. No place names or sorting are sent.
        val response = repository.search(
            page = 1,
            pageSize = 100,
            metadata = searchMetaData,
            filters = filtersContentApi,
            geoPlaceNames = null,
            sorting = null,
            user = userContentApi
        )

        val searchResult = response.toSearchResult()

        return searchResult.results
    }
}
