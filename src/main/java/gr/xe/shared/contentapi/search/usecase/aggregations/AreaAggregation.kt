/*
 * Pairs an Area with its result count as a parcelable aggregation entry.
 */
package gr.xe.shared.contentapi.search.usecase.aggregations

import gr.xe.shared.mobileapi.area.Area
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaAggregation(
    val area: Area,
    val count: Int
) : JobsProfsAggregation
