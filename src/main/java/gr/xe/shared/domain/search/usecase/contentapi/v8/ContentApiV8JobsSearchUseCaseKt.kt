/*
 * Converts owner-title buckets into company aggregations, dropping blank keys and keeping the 50
 * highest counts.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.response.aggregations.JobsPlainAggregationsResponse
import gr.xe.shared.domain.search.model.CompanyAggregation

internal fun JobsPlainAggregationsResponse.toCompanies(): List<CompanyAggregation>? {
    return ownerTitle
        ?.buckets
        ?.filterKeys { it.isNotBlank() }
        ?.map { CompanyAggregation(it.key, it.value) }
        ?.sortedByDescending { it.count }
        ?.take(50)
}
