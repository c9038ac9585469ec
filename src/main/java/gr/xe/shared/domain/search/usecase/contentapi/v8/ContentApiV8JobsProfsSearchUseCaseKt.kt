/*
 * Builds content API request filters and sorting from jobs/profs filter values, and turns
 * aggregation responses into domain aggregation lists. The request builders return null rather
 * than an empty list, so a criterion the user did not set adds nothing to the request. The
 * aggregation converters drop blank bucket keys, sort by count in descending order and keep at
 * most 50 entries. Area buckets are also matched against a supplied area tree.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.collections.findNode
import gr.xe.shared.data.contentapi.search.service.request.filters.JobsProfsFreetextFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.MultipleFieldsKeywordsFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.RangedDateFilter
import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.data.contentapi.search.service.request.sorting.UpdatedDateSorting
import gr.xe.shared.data.contentapi.search.service.response.aggregations.JobsProfsPlainAggregationsResponse
import gr.xe.shared.data.mobileapi.area.Area
import gr.xe.shared.domain.search.model.AreaAggregation
import gr.xe.shared.domain.search.model.JobsProfsFilterValues
import gr.xe.shared.domain.search.model.JobsProfsSortingOption
import gr.xe.shared.domain.search.model.MasterSubTypeAggregation
import gr.xe.shared.domain.search.model.MasterTypeAggregation
import gr.xe.shared.domain.search.model.SubCategoryAggregation
import gr.xe.shared.domain.search.model.UnifiedMasterTypeAggregation

/**
 * Returns null when no keywords are set; otherwise returns a single free-text filter wrapping
 * them.
 */
internal fun JobsProfsFilterValues.createMultipleFieldsKeywordsFilter(): List<MultipleFieldsKeywordsFilter>? {
    return keywords?.let { listOf(JobsProfsFreetextFilter(it)) }
}

/**
 * Only the ad-age creation-date filter is considered here; if it yields nothing, the empty list
 * becomes null.
 */
internal fun JobsProfsFilterValues.createRangedDateFilters(): List<RangedDateFilter>? {
    return mutableListOf<RangedDateFilter>().apply {
        adAge.createCreationDateFilter()?.let { add(it) }
    }.takeUnless { it.isEmpty() }
}

/**
 * A sort is added only when both an option and its order are present and the option is BY_DATE;
 * any other option gives null.
 */
internal fun JobsProfsFilterValues.createSorting(): List<Sorting>? {
    return mutableListOf<Sorting>().apply {
        sortingOption?.let { it.order }?.let { order ->
            when (sortingOption) {
                JobsProfsSortingOption.BY_DATE -> {
                    add(UpdatedDateSorting(order))
                }

                else -> {}
            }
        }
    }.takeUnless { it.isEmpty() }
}

/**
 * Buckets whose tag matches no area in the tree are dropped. The top 50 are taken after sorting,
 * so 60 matched buckets leave the 50 with the highest counts.
 */
internal fun JobsProfsPlainAggregationsResponse.toAreas(areas: List<Area>): List<AreaAggregation>? {
    return areaId
        ?.buckets
        ?.filterKeys { it.isNotBlank() }
        ?.mapNotNull { (tag, count) ->
            // Searches the area tree, including nested sub items, for the bucket's tag
            areas.findNode(Area::sub_items) { area -> area.tag == tag }?.let {
                AreaAggregation(it, count)
            }
        }
        ?.sortedByDescending { it.count }
        ?.take(50)
}

internal fun JobsProfsPlainAggregationsResponse.toSubCategories(): List<SubCategoryAggregation>? {
    return subCategories
        ?.buckets
        ?.filterKeys { it.isNotBlank() }
        ?.map { SubCategoryAggregation(it.key, it.value) }
        ?.sortedByDescending { it.count }
        ?.take(50)
}

/**
 * Master types and master subtypes are merged before sorting, so both kinds compete for the same
 * 50 slots. For example, 30 of each gives the 50 highest counts out of 60.
 */
internal fun JobsProfsPlainAggregationsResponse.toUnifiedMasterTypes(): List<UnifiedMasterTypeAggregation>? {
    return mutableListOf<UnifiedMasterTypeAggregation>().apply {
        masterType
            ?.buckets
            ?.filterKeys { it.isNotBlank() }
            ?.map { MasterTypeAggregation(it.key, it.value) }
            ?.let { addAll(it) }
        masterSubType
            ?.buckets
            ?.filterKeys { it.isNotBlank() }
            ?.map { MasterSubTypeAggregation(it.key, it.value) }
            ?.let { addAll(it) }
    }.takeUnless { it.isEmpty() }
        ?.sortedByDescending { it.count }
        ?.take(50)
}
