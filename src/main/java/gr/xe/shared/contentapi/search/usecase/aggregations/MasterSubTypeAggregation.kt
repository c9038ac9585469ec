/*
 * Holds a master subtype id with its count, under the same unified base as master types.
 */
package gr.xe.shared.contentapi.search.usecase.aggregations

import kotlinx.parcelize.Parcelize

@Parcelize
data class MasterSubTypeAggregation(
    override val id: String,
    override val count: Int
) : UnifiedMasterTypeAggregation(id, count)
