/*
 * Turns the place details read from a source into geo bounds filters. The details are mapped to
 * viewports, then each viewport becomes one GeoBoundsFilter. Both injected mappers default to new
 * instances.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.GeoBoundsFilter
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails

class GeoBoundsFiltersMapper<T>(
    internal val multiplePlaceDetails: T.() -> MultiplePlaceDetails?,
    internal val multiplePlaceDetailsToViewPortsMapper: MultiplePlaceDetailsToViewPortsMapper = MultiplePlaceDetailsToViewPortsMapper(),
    internal val viewPortToGeoBoundsFilterMapper: ViewPortToGeoBoundsFilterMapper = ViewPortToGeoBoundsFilterMapper()
) : MapperTo<T, List<GeoBoundsFilter>?> {

    override fun T.mapTo(): List<GeoBoundsFilter>? {
        // If there are no details, the result is null and neither mapper is called.
        val details = multiplePlaceDetails() ?: return null
        // The result is null rather than an empty list when the viewport mapping yields null or
        // the list ends up with zero filters.
        return with(multiplePlaceDetailsToViewPortsMapper) { details.mapTo() }
            ?.map { with(viewPortToGeoBoundsFilterMapper) { it.mapTo() } }
            ?.takeIf { it.isNotEmpty() }
    }
}
