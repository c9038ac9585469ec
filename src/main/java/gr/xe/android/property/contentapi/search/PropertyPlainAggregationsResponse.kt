/*
 * Subclasses PlainAggregationsResponse as a serializable type that adds no fields or behaviour of
 * its own.
 */
package gr.xe.android.property.contentapi.search

import gr.xe.shared.contentapi.search.service.response.aggregations.PlainAggregationsResponse
import kotlinx.serialization.Serializable

@Serializable
class PropertyPlainAggregationsResponse : PlainAggregationsResponse()
