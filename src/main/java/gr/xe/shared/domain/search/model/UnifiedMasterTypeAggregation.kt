/*
 * Abstract id-and-count aggregation whose values go to the parent constructor unchanged.
 */
package gr.xe.shared.domain.search.model

abstract class UnifiedMasterTypeAggregation(
    override val id: String,
    override val count: Int,
) : DefaultJobsProfsAggregation(id, count)
