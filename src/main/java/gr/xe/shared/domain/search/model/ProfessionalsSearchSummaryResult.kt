/*
 * Carries the total count and optional aggregation lists of a professionals search summary, as a
 * parcelable value.
 */
package gr.xe.shared.domain.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only totalResults must be given; each aggregation list defaults to null when omitted.
 */
@Parcelize
data class ProfessionalsSearchSummaryResult(
    override val totalResults: Int,
    override val unifiedMasterTypes: List<UnifiedMasterTypeAggregation>? = null,
    override val subCategories: List<SubCategoryAggregation>? = null,
    override val areas: List<AreaAggregation>? = null
) : JobsProfsSearchSummaryResult, Parcelable
