/*
 * Shared abstract base so master types and subtypes can be handled as one aggregation family.
 */
package gr.xe.shared.contentapi.search.usecase.aggregations

abstract class UnifiedMasterTypeAggregation(
    override val id: String,
    override val count: Int
) : DefaultJobsProfsAggregation(id, count)
