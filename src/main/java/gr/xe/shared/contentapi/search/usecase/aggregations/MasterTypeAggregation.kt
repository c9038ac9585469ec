/*
 * Holds a master type id with its count, under the same unified base as master subtypes.
 */
package gr.xe.shared.contentapi.search.usecase.aggregations

import kotlinx.parcelize.Parcelize

@Parcelize
data class MasterTypeAggregation(
    override val id: String,
    override val count: Int
) : UnifiedMasterTypeAggregation(id, count)
