/*
 * Serializable professionals request type adding nothing to JobsProfsPlainAggregationsRequest.
 */
package gr.xe.shared.data.contentapi.search.service.request.aggregations

import kotlinx.serialization.Serializable

@Serializable
class ProfessionalsPlainAggregationsRequest : JobsProfsPlainAggregationsRequest()
