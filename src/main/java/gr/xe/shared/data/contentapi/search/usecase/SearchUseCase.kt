package gr.xe.shared.data.contentapi.search.usecase

/**
 * The use case used to perform a generic search
 */
interface SearchUseCase {

    /**
     * The request type constants decide what MetadataContentApi.create sends. Normal and
     * group_details requests carry place ids; a stats request drops them. The special filters are
     * plain string values, so they must match the server's spelling exactly.
     */
    companion object {

        const val DEFAULT_SEARCH_PAGE = 1

        const val DEFAULT_SEARCH_UNIQUE_PAGE_SIZE = 100

        /**
         * The default page size used for a search when the result of a search is used for counters and no ads are visible
         */
        const val DEFAULT_SEARCH_SUMMARY_PAGE_SIZE = 1

        /**
         * The normal request type includes paid ads' information
         */
        const val  METADATA_REQUEST_TYPE_NORMAL = "normal"

        /**
         * The stats request type includes counters and basic info aggregations but not paid ads
         */
        const val METADATA_REQUEST_TYPE_STATS = "stats"

        /**
         * The group details request type includes paid ads' information along with the details of grouped ads
         */
        const val METADATA_REQUEST_TYPE_GROUP_DETAILS = "group_details"

        /**
         * The filter that only returns not grouped ads
         */
        const val SPECIAL_FILTER_NOT_GROUPED = "not_grouped"

        /**
         * The filter that only returns grouped ads
         */
        const val SPECIAL_FILTER_GROUPED = "grouped"

        /**
         * The filter that only returns ads with reduced price
         */
        const val SPECIAL_FILTER_REDUCED_PRICE = "reduced_price"

        /**
         * Filter that omits the BN ads
         */
        const val SPECIAL_FILTER_NO_BIDDING = "no_bidding"
    }
}
