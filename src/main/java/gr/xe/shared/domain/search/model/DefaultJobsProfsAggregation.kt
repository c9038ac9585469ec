/*
 * Abstract id-and-count base for JobsProfsAggregation, whose open properties subclasses may
 * override.
 */
package gr.xe.shared.domain.search.model

abstract class DefaultJobsProfsAggregation(
    open val id: String,
    open val count: Int,
) : JobsProfsAggregation
