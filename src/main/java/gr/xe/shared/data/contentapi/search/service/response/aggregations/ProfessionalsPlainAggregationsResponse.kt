/*
 * Declares a serializable subtype of JobsProfsPlainAggregationsResponse that has no members of its
 * own.
 */
package gr.xe.shared.data.contentapi.search.service.response.aggregations

import kotlinx.serialization.Serializable

@Serializable
class ProfessionalsPlainAggregationsResponse : JobsProfsPlainAggregationsResponse()
