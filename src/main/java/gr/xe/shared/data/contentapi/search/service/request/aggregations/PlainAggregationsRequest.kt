/*
 * Empty base that bounds the type parameter of AggregationsContentApi.
 */
package gr.xe.shared.data.contentapi.search.service.request.aggregations

abstract class PlainAggregationsRequest
