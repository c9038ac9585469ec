package gr.xe.shared.domain.search.model

/**
 * Total result count plus the subcategory, master type and area aggregations of a search.
 */
interface JobsProfsSearchSummaryResult {
    val totalResults: Int
    val subCategories: List<SubCategoryAggregation>?
    val unifiedMasterTypes: List<UnifiedMasterTypeAggregation>?
    val areas: List<AreaAggregation>?
}
