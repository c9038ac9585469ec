package gr.xe.shared.domain.search.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.search.model.PropertyAd
import gr.xe.shared.domain.search.model.PropertyUniqueSearchFilters

/**
 * Provides functionality to search for unique property advertisements.
 */
public interface PropertySearchUniqueUseCase {

    /**
     * Searches for unique property advertisements based on the provided filters and metadata.
     *
     * @param appCheckToken Authentication token for the search request.
     * @param filters Parameters specifying the search criteria and filters for properties.
     * @param metadata Metadata providing context or additional information for the search.
     * @return A list of [PropertyAd] objects representing unique property advertisements
     * that match the given search criteria and metadata.
     */
    public suspend fun searchUniqueAds(
        appCheckToken: String,
        filters: PropertyUniqueSearchFilters,
        metadata: Metadata
    ): List<PropertyAd>

    /**
     * Holds shared constants for unique property search callers; metadata is non-null here, unlike
     * the paged property search.
     */
    public companion object {
        /**
         * Default filters for property to:
         * - Avoid ad grouping
         * - Avoid bidding ads
         * */
        public val DEFAULT_SPECIAL_FILTERS: List<String> = listOf(
            "not_grouped",
            "no_bidding",
        )
    }
}
