package gr.xe.shared.contentapi.search.usecase

/**
 * Holds shared search constants. The internal constructor keeps subclasses inside this module.
 */
abstract class SearchUseCase internal constructor() {
    companion object {
        /**
         * Pages are numbered from 1, which matches the page-1 check for sponsored ads.
         */
        const val DEFAULT_SEARCH_PAGE = 1
        internal const val DEFAULT_SEARCH_UNIQUE_PAGE_SIZE = 100
        /**
         * A page size of 1 keeps summary requests small when only counts and aggregations are
         * needed.
         */
        internal const val DEFAULT_SEARCH_SUMMARY_PAGE_SIZE = 1
        const val METADATA_REQUEST_TYPE_NORMAL = "normal"
        const val METADATA_REQUEST_TYPE_STATS = "stats"
        const val METADATA_REQUEST_TYPE_GROUP_DETAILS = "group_details"
        const val SPECIAL_FILTER_NO_BIDDING = "no_bidding"
        const val SPECIAL_FILTER_REDUCED_PRICE = "reduced_price"
        const val SPECIAL_FILTER_GROUPED = "grouped"
        const val SPECIAL_FILTER_NOT_GROUPED = "not_grouped"
    }
}
