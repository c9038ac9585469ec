/*
 * Pairs a company id string with a count as a parcelable JobsProfsAggregation.
 */
package gr.xe.shared.domain.search.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyAggregation(
    val id: String,
    val count: Int,
) : JobsProfsAggregation
