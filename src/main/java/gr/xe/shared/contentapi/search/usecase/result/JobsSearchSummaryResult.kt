/*
 * Summarizes a jobs search as a parcelable value: the JobsProfsSearchSummaryResult totals and
 * aggregations plus a companies aggregation found only on jobs results.
 */
package gr.xe.shared.contentapi.search.usecase.result

import android.os.Parcelable
import gr.xe.shared.contentapi.search.usecase.aggregations.AreaAggregation
import gr.xe.shared.contentapi.search.usecase.aggregations.CompanyAggregation
import gr.xe.shared.contentapi.search.usecase.aggregations.SubCategoryAggregation
import gr.xe.shared.contentapi.search.usecase.aggregations.UnifiedMasterTypeAggregation
import kotlinx.parcelize.Parcelize

/**
 * Each list defaults to null, so callers may pass only the total, e.g.
 * JobsSearchSummaryResult(totalAds = 0).
 */
@Parcelize
data class JobsSearchSummaryResult(
        override val totalAds: Int,
        override val unifiedMasterTypes: List<UnifiedMasterTypeAggregation>? = null,
        override val subCategories: List<SubCategoryAggregation>? = null,
        override val areas: List<AreaAggregation>? = null,
        val companies: List<CompanyAggregation>? = null
) : JobsProfsSearchSummaryResult, Parcelable
