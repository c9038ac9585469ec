/*
 * Pairs an Area with a count as a parcelable JobsProfsAggregation.
 */
package gr.xe.shared.domain.search.model

import gr.xe.shared.data.mobileapi.area.Area
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaAggregation(
    val area: Area,
    val count: Int,
) : JobsProfsAggregation
