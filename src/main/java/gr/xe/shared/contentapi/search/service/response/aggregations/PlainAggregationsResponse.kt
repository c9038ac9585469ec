/*
 * Empty root, without @Serializable, that the jobs and professionals aggregation responses extend.
 */
package gr.xe.shared.contentapi.search.service.response.aggregations

abstract class PlainAggregationsResponse
