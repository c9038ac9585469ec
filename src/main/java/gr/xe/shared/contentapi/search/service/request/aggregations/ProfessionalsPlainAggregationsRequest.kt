package gr.xe.shared.contentapi.search.service.request.aggregations

import kotlinx.serialization.Serializable

// All aggregation fields are declared and serialized by the parent class.
@Serializable
class ProfessionalsPlainAggregationsRequest: JobsProfsPlainAggregationsRequest()
