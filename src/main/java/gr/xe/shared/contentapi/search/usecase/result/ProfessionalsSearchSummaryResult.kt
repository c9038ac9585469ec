/*
 * Carries a professionals search summary: a total ad count plus optional aggregations by unified
 * master type, subcategory and area, each null unless supplied. Parcelize generates the Parcelable
 * implementation, so the summary can be passed through Android bundles.
 */
package gr.xe.shared.contentapi.search.usecase.result

import android.os.Parcelable
import gr.xe.shared.contentapi.search.usecase.aggregations.AreaAggregation
import gr.xe.shared.contentapi.search.usecase.aggregations.SubCategoryAggregation
import gr.xe.shared.contentapi.search.usecase.aggregations.UnifiedMasterTypeAggregation
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfessionalsSearchSummaryResult(
    override val totalAds: Int,
    override val unifiedMasterTypes: List<UnifiedMasterTypeAggregation>? = null,
    override val subCategories: List<SubCategoryAggregation>? = null,
    override val areas: List<AreaAggregation>? = null
) : JobsProfsSearchSummaryResult,
    Parcelable
