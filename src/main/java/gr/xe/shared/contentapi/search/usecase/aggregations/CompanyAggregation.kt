/*
 * Pairs a company id with its result count as a parcelable aggregation.
 */
package gr.xe.shared.contentapi.search.usecase.aggregations

import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyAggregation(
    val id: String,
    val count: Int
) : JobsProfsAggregation
