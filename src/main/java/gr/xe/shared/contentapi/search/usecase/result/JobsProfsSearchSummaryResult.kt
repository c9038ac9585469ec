package gr.xe.shared.contentapi.search.usecase.result

import gr.xe.shared.contentapi.search.usecase.aggregations.AreaAggregation
import gr.xe.shared.contentapi.search.usecase.aggregations.SubCategoryAggregation
import gr.xe.shared.contentapi.search.usecase.aggregations.UnifiedMasterTypeAggregation

/**
 * Summary fields common to jobs and professionals searches. The aggregation lists are nullable, so
 * implementations may omit a group entirely; callers should treat null differently from an empty
 * list, which means the group was returned with no entries.
 */
interface JobsProfsSearchSummaryResult {
    /**
     * The total number of items (classified ads) matching the search criteria
     */
    val totalAds: Int

    /**
     * A list including the aggregated areas for the search criteria
     *
     * @see AreaAggregation
     */
    val areas: List<AreaAggregation>?


    /**
     * A list including the aggregated sub-categories for the search criteria
     *
     * @see SubCategoryAggregation
     */
    val subCategories: List<SubCategoryAggregation>?

    /**
     * A list including the aggregated unified master types for the search criteria
     *
     * @see UnifiedMasterTypeAggregation
     */
    val unifiedMasterTypes: List<UnifiedMasterTypeAggregation>?
}
