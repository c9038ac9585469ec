/*
 * Serializable property request type adding nothing to PlainAggregationsRequest.
 */
package gr.xe.shared.data.contentapi.search.service.request.aggregations

import kotlinx.serialization.Serializable

@Serializable
class PropertyPlainAggregationsRequest : PlainAggregationsRequest()
