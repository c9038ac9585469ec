/*
 * Base for the filter values of a search, turned into request filters by createValuedFilters. The
 * item type and transaction type filters always come first. Master type, master subtype,
 * subcategory and area filters are added only when their selections are non-empty. These
 * selections are picked by type out of the one aggregations list, and the areas are expanded into
 * tags that include all nested sub-areas.
 */
package gr.xe.shared.domain.search.model

import gr.xe.shared.data.contentapi.search.service.request.filters.AreaIdsFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.JobsProfsItemTypeFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.MasterSubTypesFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.MasterTypesFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.SubCategoriesFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.TransactionTypeFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter
import gr.xe.shared.data.mobileapi.area.Area

sealed class JobsProfsFilterValues {

    abstract val keywords: String?

    abstract val sortingOption: JobsProfsSortingOption?

    abstract val adAge: AdAge?

    abstract val aggregations: List<JobsProfsAggregation>?

    abstract val areas: List<Area>?

    internal open fun createValuedFilters(transactionType: String): List<ValuedFilter> =
        buildList {
            add(JobsProfsItemTypeFilter())
            add(TransactionTypeFilter(listOf(transactionType)))
            // Master types and master subtypes come from the same unified list, split by their
            // concrete type, so each gets its own filter only if it has entries.
            getUnifiedMasterTypes()
                ?.filterIsInstance<MasterTypeAggregation>()
                ?.takeIf { it.isNotEmpty() }
                ?.map { it.id }
                ?.let { MasterTypesFilter(it) }
                ?.let { add(it) }
            getUnifiedMasterTypes()
                ?.filterIsInstance<MasterSubTypeAggregation>()
                ?.takeIf { it.isNotEmpty() }
                ?.map { it.id }
                ?.let { MasterSubTypesFilter(it) }
                ?.let { add(it) }
            getSubCategories()
                ?.takeIf { it.isNotEmpty() }
                ?.map { it.id }
                ?.let { SubCategoriesFilter(it) }
                ?.let { add(it) }
            // When none of the areas or their sub-areas has a tag, getAreaTags returns null and no
            // area filter is added.
            areas
                ?.run { Areas.getAreaTags(this) }
                ?.let { AreaIdsFilter(it) }
                ?.let { add(it) }
        }

    companion object Areas {

        // Tags of the given areas and all their nested sub-areas, or null when there are none.
        internal fun getAreaTags(areas: List<Area>) =
            areas
                .flatMap { it.getSubAreasTags() }
                .takeIf { it.isNotEmpty() }

        /**
         * Walks depth first, with each area's tag before its children's, and skips null tags. For
         * example, area A with sub-items B and C, where C holds D, gives [A, B, C, D].
         */
        internal fun Area.getSubAreasTags(): List<String> =
            listOfNotNull(tag) +
                (sub_items?.flatMap { it.getSubAreasTags() } ?: emptyList())
    }

    fun getSubCategories() =
        aggregations
            ?.filterIsInstance<SubCategoryAggregation>()

    fun getUnifiedMasterTypes() =
        aggregations
            ?.filterIsInstance<UnifiedMasterTypeAggregation>()
}
