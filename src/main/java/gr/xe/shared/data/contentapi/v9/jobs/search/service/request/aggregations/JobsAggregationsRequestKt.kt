/*
 * Holds the default count, 50, for each JobsAggregationsRequest property.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.aggregations

const val MAX_AGGREGATION_COUNT = 50
