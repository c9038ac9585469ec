/*
 * Reads the jobArea buckets of an aggregations response into at most 50 area entries, highest
 * count first, or null when jobArea or its buckets are missing.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.aggregations.JobsAggregationsResponse
import gr.xe.shared.data.mobileapi.area.Area
import gr.xe.shared.domain.search.model.AreaAggregation

class AreasJobsAggregationsResponseMapper :
    MapperFrom<List<AreaAggregation>?, JobsAggregationsResponse> {

    override fun JobsAggregationsResponse.mapFrom(): List<AreaAggregation>? {
        return jobArea?.buckets?.let {
            // Blank keys are dropped before ranking, and each key becomes both area id and name;
            // from 60 non-blank buckets only the 50 largest remain.
            it.filterKeys { key -> key.isNotBlank() }.map { area ->
                AreaAggregation(
                    area = Area(id = area.key, name = area.key),
                    count = area.value
                )
            }.sortedByDescending { it.count }.take(50)
        }
    }
}
