/*
 * Extension helpers that turn `JobsProfsFilterValues` into request parts, and aggregation
 * responses into sorted aggregation lists. Each builder returns null rather than an empty list
 * when it has nothing to send. Each aggregation mapper drops blank bucket keys and sorts by
 * descending count.
 */
package gr.xe.shared.contentapi.search.usecase

import gr.xe.kotlinx.collections.findNode
import gr.xe.shared.contentapi.search.service.request.filters.JobsProfsFreetextFilter
import gr.xe.shared.contentapi.search.service.request.filters.MultipleFieldsKeywordFilter
import gr.xe.shared.contentapi.search.service.request.filters.RangedDateFilter
import gr.xe.shared.contentapi.search.service.request.filters.createCreationDateFilter
import gr.xe.shared.contentapi.search.service.request.sorting.JobsProfsSortingOption
import gr.xe.shared.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.contentapi.search.service.request.sorting.UpdatedDateSorting
import gr.xe.shared.contentapi.search.service.request.sorting.getOrder
import gr.xe.shared.contentapi.search.service.response.aggregations.JobsProfsPlainAggregationsResponse
import gr.xe.shared.contentapi.search.usecase.aggregations.AreaAggregation
import gr.xe.shared.contentapi.search.usecase.aggregations.MasterSubTypeAggregation
import gr.xe.shared.contentapi.search.usecase.aggregations.MasterTypeAggregation
import gr.xe.shared.contentapi.search.usecase.aggregations.SubCategoryAggregation
import gr.xe.shared.contentapi.search.usecase.aggregations.UnifiedMasterTypeAggregation
import gr.xe.shared.contentapi.search.usecase.filters.JobsProfsFilterValues
import gr.xe.shared.mobileapi.area.Area

/**
 * Null keywords give null; otherwise all keyword text goes into a single free-text filter.
 */
internal fun JobsProfsFilterValues.createMultipleFieldsKeywordFilter(): List<MultipleFieldsKeywordFilter>? =
    keywords?.let { listOf(JobsProfsFreetextFilter(it)) }

/**
 * Only the ad-age creation-date filter can be added, so the result is either a one-element list or
 * null.
 */
internal fun JobsProfsFilterValues.createRangedDateFilters(): List<RangedDateFilter>? =
    buildList {
        createCreationDateFilter(adAge)
            ?.let { add(it) }
    }.takeIf { it.isNotEmpty() }

/**
 * A sorting is sent only for BY_DATE, as an updated-date sorting in that option's order; any other
 * option, or no option, yields null.
 */
internal fun JobsProfsFilterValues.createSorting(): List<Sorting>? =
    buildList {
        sortingOption?.getOrder()
            ?.takeIf { sortingOption == JobsProfsSortingOption.BY_DATE }
            ?.let { UpdatedDateSorting(it) }
            ?.let { add(it) }
    }.takeIf { it.isNotEmpty() }

/**
 * Bucket keys are area tags. Blank tags are removed, and so are tags that `findNode` cannot match
 * in `areas`, searched through `sub_items`. For example, buckets {"": 4, "t1": 2, "t2": 7} where
 * only t1 matches give a single aggregation with count 2.
 */
internal fun JobsProfsPlainAggregationsResponse.toAreas(areas: List<Area>): List<AreaAggregation>? =
    areaId?.buckets
        ?.filterNot { (areaTag, _) -> areaTag.isBlank() }
        ?.mapNotNull { (areaTag, count) ->
            areas.findNode(Area::sub_items) { it.tag == areaTag }
                ?.let { AreaAggregation(it, count) }
        }
        ?.sortedByDescending { it.count }

/**
 * Null when the response has no sub-category aggregation; blank keys are skipped.
 */
internal fun JobsProfsPlainAggregationsResponse.toSubCategories(): List<SubCategoryAggregation>? =
    subCategories?.buckets
        ?.filterNot { (subCategory, _) ->
            subCategory.isBlank()
        }
        ?.map {
            SubCategoryAggregation(it.key, it.value)
        }
        ?.sortedByDescending { it.count }

/**
 * Master types and master sub-types are merged into one list before sorting. For example,
 * masterType {"A": 3} and masterSubType {"B": 5} give [B(5), A(3)]. The stable sort keeps master
 * types ahead of sub-types that have equal counts. If neither bucket set yields an entry, the
 * result is null.
 */
internal fun JobsProfsPlainAggregationsResponse.toUnifiedMasterTypes(): List<UnifiedMasterTypeAggregation>? =
    buildList<UnifiedMasterTypeAggregation> {
        addAll(
            masterType?.buckets
                ?.filterNot { (masterType, _) ->
                    masterType.isBlank()
                }
                ?.map {
                    MasterTypeAggregation(
                        masterType = it.key,
                        count = it.value
                    )
                }.orEmpty()
        )
        addAll(
            masterSubType?.buckets
                ?.filterNot { (masterSubType, _) ->
                    masterSubType.isBlank()
                }
                ?.map {
                    MasterSubTypeAggregation(
                        masterSubType = it.key,
                        count = it.value
                    )
                }.orEmpty()
        )
    }.takeIf { masterTypes ->
        masterTypes.isNotEmpty()
    }?.sortedByDescending {
        it.count
    }
