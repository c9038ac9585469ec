package gr.xe.shared.data.contentapi.search.service.response.aggregations

/**
 * Generic abstract class with response aggregations
 *
 */
abstract class PlainAggregationsResponse
