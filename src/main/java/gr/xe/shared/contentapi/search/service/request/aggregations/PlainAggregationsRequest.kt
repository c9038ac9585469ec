/*
 * Property-less base that bounds PLAIN in AggregationsContentApi.
 */
package gr.xe.shared.contentapi.search.service.request.aggregations

abstract class PlainAggregationsRequest
