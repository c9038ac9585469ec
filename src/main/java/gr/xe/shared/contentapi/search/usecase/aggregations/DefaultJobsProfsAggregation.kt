/*
 * Abstract id-and-count base whose properties the concrete aggregation data classes override.
 */
package gr.xe.shared.contentapi.search.usecase.aggregations

abstract class DefaultJobsProfsAggregation(
    open val id: String,
    open val count: Int
) : JobsProfsAggregation
