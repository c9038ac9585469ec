/*
 * Builds a GeoBoundsFilter from any source type using four extractor lambdas that a subclass
 * supplies. The bottom-right point goes first and the top-left point second inside GeoCoordinates.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.GeoBoundsFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.GeoCoordinates
import gr.xe.shared.data.contentapi.search.service.request.filters.GeoLocationPoint

abstract class GeoBoundsFilterMapper<T : Any>(
    private val topLeftLat: T.() -> Double?,
    private val topLeftLon: T.() -> Double?,
    private val bottomRightLat: T.() -> Double?,
    private val bottomRightLon: T.() -> Double?
) : MapperTo<T, GeoBoundsFilter> {
    /**
     * Null coordinates from the extractors go straight into the points, so a missing value is
     * carried through rather than rejected.
     */
    override fun T.mapTo(): GeoBoundsFilter =
        GeoCoordinates(
            GeoLocationPoint(bottomRightLat(), bottomRightLon()),
            GeoLocationPoint(topLeftLat(), topLeftLon())
        ).let(::GeoBoundsFilter)
}
