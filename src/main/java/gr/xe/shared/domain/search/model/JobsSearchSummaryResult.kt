/*
 * Parcelable jobs-search summary made of a total result count plus optional aggregation lists,
 * each defaulting to null when not supplied.
 */
package gr.xe.shared.domain.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Adds a companies aggregation on top of the shared jobs/profs summary properties.
 */
@Parcelize
data class JobsSearchSummaryResult(
    override val totalResults: Int,
    override val unifiedMasterTypes: List<UnifiedMasterTypeAggregation>? = null,
    override val subCategories: List<SubCategoryAggregation>? = null,
    override val areas: List<AreaAggregation>? = null,
    val companies: List<CompanyAggregation>? = null
) : JobsProfsSearchSummaryResult, Parcelable
