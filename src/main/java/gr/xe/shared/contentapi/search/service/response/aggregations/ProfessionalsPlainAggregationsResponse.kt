/*
 * Concrete, decodable professionals response carrying only the four inherited aggregation bucket
 * fields.
 */
package gr.xe.shared.contentapi.search.service.response.aggregations

import kotlinx.serialization.Serializable

@Serializable
class ProfessionalsPlainAggregationsResponse : JobsProfsPlainAggregationsResponse()
