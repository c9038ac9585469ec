/*
 * Builds the request Metadata from the place IDs of the selected place details, joined with
 * commas.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.collections.joinToStringNotNull
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.metadata.Metadata
import gr.xe.shared.domain.search.model.JobsFilterValues

class MetadataMapper : MapperTo<JobsFilterValues, Metadata> {

    override fun JobsFilterValues.mapTo(): Metadata {
        // Stays null when there are no selected place details, so Metadata then receives null.
        val placedIds = selectedPlaceDetails?.placeDetails?.joinToStringNotNull(",") {
            it.placeId
        }
        return Metadata(placedIds)
    }
}
