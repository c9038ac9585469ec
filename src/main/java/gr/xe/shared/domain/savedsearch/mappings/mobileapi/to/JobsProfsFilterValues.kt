/*
 * Converts jobs and professionals search filters into the FiltersMobileApi request shape. Both
 * converters send the same item type and differ only in type channel and the employer field.
 * Category aggregations become API ids by matching their ids against the supplied category list.
 * The unified master-type list is first split by concrete subclass into types and subtypes, and
 * only the first resolved id at each category level is sent.
 */
package gr.xe.shared.domain.savedsearch.mappings.mobileapi.to

import gr.xe.shared.data.mobileapi.area.Area
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory
import gr.xe.shared.data.mobileapi.savedsearch.FiltersMobileApi
import gr.xe.shared.domain.savedsearch.mappings.mobileapi.mobileApiId
import gr.xe.shared.domain.search.model.CompanyAggregation
import gr.xe.shared.domain.search.model.DefaultJobsProfsAggregation
import gr.xe.shared.domain.search.model.JobsFilterValues
import gr.xe.shared.domain.search.model.MasterSubTypeAggregation
import gr.xe.shared.domain.search.model.MasterTypeAggregation
import gr.xe.shared.domain.search.model.ProfessionalsFilterValues
import gr.xe.shared.domain.search.model.SubCategoryAggregation
import gr.xe.shared.domain.search.model.UnifiedMasterTypeAggregation

const val JOBS_PROFS_ITEM_TYPE_MOBILE_API = "xe_stelexos"
const val JOBS_TYPE_CHANNEL_MOBILE_API = "117538"
const val PROFESSIONALS_TYPE_CHANNEL_MOBILE_API = "117526"

/**
 * A field is null when the getter returns null or no aggregation matches a category. For example,
 * if aggregations a and b are given and only b is in categories, b's mobileApiId is sent.
 */
fun JobsFilterValues.toMobileApi(categories: List<JobsProfsCategory>) =
    FiltersMobileApi(
        itemType = JOBS_PROFS_ITEM_TYPE_MOBILE_API,
        typeChannel = JOBS_TYPE_CHANNEL_MOBILE_API,

        masterType = getUnifiedMasterTypes()?.types?.toMobileApiIds(categories)?.firstOrNull(),
        masterSubType = getUnifiedMasterTypes()?.subTypes?.toMobileApiIds(categories)?.firstOrNull(),
        subCategory = getSubCategories()?.toMobileApiIds(categories)?.firstOrNull(),

        areaIds = areas?.map { it.id },
        keywords = this.keywords,
        adAge = this.adAge?.mobileApiId,
        employer = companies?.map { it.id }?.firstOrNull(),
    )

/**
 * Keeps only the MasterTypeAggregation entries and preserves their order, so firstOrNull picks the
 * earliest one.
 */
val List<UnifiedMasterTypeAggregation>.types get() =
    this.filterIsInstance<MasterTypeAggregation>()

val List<UnifiedMasterTypeAggregation>.subTypes get() =
    this.filterIsInstance<MasterSubTypeAggregation>()

/**
 * Each aggregation does a linear search of categories, and the first category with an equal id
 * wins. Aggregations with no match, or whose match has a null mobileApiId, are dropped, so the
 * result can be shorter than the input.
 */
fun List<DefaultJobsProfsAggregation>.toMobileApiIds(categories: List<JobsProfsCategory>): List<String> =
    this.mapNotNull { aggregation ->
        categories.find { category -> category.id == aggregation.id }?.mobileApiId
    }

/**
 * Unlike the jobs converter, this one uses the professionals channel and never sets employer.
 */
fun ProfessionalsFilterValues.toMobileApi(categories: List<JobsProfsCategory>) =
    FiltersMobileApi(
        itemType = JOBS_PROFS_ITEM_TYPE_MOBILE_API,
        typeChannel = PROFESSIONALS_TYPE_CHANNEL_MOBILE_API,

        masterType = getUnifiedMasterTypes()?.types?.toMobileApiIds(categories)?.firstOrNull(),
        masterSubType = getUnifiedMasterTypes()?.subTypes?.toMobileApiIds(categories)?.firstOrNull(),
        subCategory = getSubCategories()?.toMobileApiIds(categories)?.firstOrNull(),

        areaIds = areas?.map { it.id },
        keywords = this.keywords,
        adAge = this.adAge?.mobileApiId,
    )
