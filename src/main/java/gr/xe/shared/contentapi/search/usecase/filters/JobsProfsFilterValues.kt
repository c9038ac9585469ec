/*
 * Builds the search request filters shared by jobs and profs searches from abstract selected
 * values that subclasses supply. createValuedFilters always starts with the item-type and
 * transaction-type filters. It then appends filters for master types, master sub-types,
 * subcategories and areas, each only when its selection yields ids. Areas are flattened
 * recursively, through the companion, into the tags of each area and all its nested sub-areas.
 */
package gr.xe.shared.contentapi.search.usecase.filters

import gr.xe.shared.contentapi.search.service.request.filters.AdAge
import gr.xe.shared.contentapi.search.service.request.filters.AreaIdsFilter
import gr.xe.shared.contentapi.search.service.request.filters.JobsProfsItemTypeFilter
import gr.xe.shared.contentapi.search.service.request.filters.MasterSubTypesFilter
import gr.xe.shared.contentapi.search.service.request.filters.MasterTypesFilter
import gr.xe.shared.contentapi.search.service.request.filters.SubCategoriesFilter
import gr.xe.shared.contentapi.search.service.request.filters.TransactionTypeFilter
import gr.xe.shared.contentapi.search.service.request.filters.ValuedFilter
import gr.xe.shared.contentapi.search.service.request.sorting.JobsProfsSortingOption
import gr.xe.shared.contentapi.search.usecase.aggregations.MasterSubTypeAggregation
import gr.xe.shared.contentapi.search.usecase.aggregations.MasterTypeAggregation
import gr.xe.shared.contentapi.search.usecase.aggregations.SubCategoryAggregation
import gr.xe.shared.contentapi.search.usecase.aggregations.UnifiedMasterTypeAggregation
import gr.xe.shared.mobileapi.area.Area

abstract class JobsProfsFilterValues {

    abstract val areas: List<Area>?
    abstract val keywords: String?
    abstract val sortingOption: JobsProfsSortingOption?
    abstract val adAge: AdAge?
    abstract val subCategories: List<SubCategoryAggregation>?
    abstract val unifiedMasterTypes: List<UnifiedMasterTypeAggregation>?

    internal open fun createValuedFilters(transactionType: String): List<ValuedFilter> {
        val requestFilters = mutableListOf<ValuedFilter>()
        requestFilters.add(JobsProfsItemTypeFilter())
        requestFilters.add(TransactionTypeFilter(listOf(transactionType)))

        // unifiedMasterTypes mixes both kinds, and filterIsInstance splits them. For example,
        // [MasterType 1, MasterSubType 5] gives MasterTypesFilter([1]) here and
        // MasterSubTypesFilter([5]) below. A list with no entries of one kind gives null for that
        // kind.
        val masterTypeFilter = unifiedMasterTypes?.filterIsInstance<MasterTypeAggregation>()
            ?.takeIf {
                it.isNotEmpty()
            }
            ?.map { it.id }?.let { ids ->
                MasterTypesFilter(ids)
            }

        val masterSubTypeFilter = unifiedMasterTypes?.filterIsInstance<MasterSubTypeAggregation>()
            ?.takeIf {
                it.isNotEmpty()
            }
            ?.map { it.id }?.let { ids ->
                MasterSubTypesFilter(ids)
            }

        val subCategoryFilter = subCategories?.takeIf { it.isNotEmpty() }?.let { list ->
            SubCategoriesFilter(list.map { it.id })
        }

        // An empty area list, or areas with no tags at any depth, make getAreaTags return null, so
        // no area filter is added.
        val areaFilter = areas?.let { getAreaTags(it) }?.let { areaIds ->
            AreaIdsFilter(areaIds)
        }

        // listOfNotNull drops the absent filters and keeps this order after the two fixed filters.
        requestFilters.addAll(
            listOfNotNull(
                masterTypeFilter,
                masterSubTypeFilter,
                subCategoryFilter,
                areaFilter,
            )
        )
        return requestFilters
    }

    companion object Areas {

        /**
         * Collects the tags of the given areas and of all their nested sub-areas,
         * or `null` when none of them has a tag.
         */
        internal fun getAreaTags(areas: List<Area>): List<String>? {
            val allAreaIds = areas.map { it.getSubAreasTags() }.flatten()
            return allAreaIds.ifEmpty { null }
        }

        internal fun Area.getSubAreasTags(): List<String> {
            val id = listOfNotNull(tag)
            // The walk is depth-first, and the area's own tag comes before its sub-areas' tags.
            // For example, A with children B and an untagged C that holds D gives [A, B, D].
            // Duplicate tags are kept.
            return id + (sub_items?.map { it.getSubAreasTags() }?.flatten()
                .orEmpty())
        }
    }
}
