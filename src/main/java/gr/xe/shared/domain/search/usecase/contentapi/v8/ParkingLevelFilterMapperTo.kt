/*
 * Expands an optional min and max ParkingLevel taken from a T into every level between them in
 * enum declaration order, so FloorsFilter lists each level in the range, not just the two bounds.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.FloorsFilter
import gr.xe.shared.domain.search.model.ParkingLevel

internal class ParkingLevelFilterMapperTo<T>(
    internal val min: (T) -> ParkingLevel?,
    internal val max: (T) -> ParkingLevel?,
    parkingLevelMapper: ParkingLevelMapper = ParkingLevelMapper()
) : MultipleValuedFilterMapperTo<T, ParkingLevel, FloorsFilter>(
    values = {
        val levelMin = min(it)
        val levelMax = max(it)
        val parkingLevelValues = ParkingLevel.values()

        if (levelMin == null && levelMax == null) {
            // With neither bound set there is no floors filter at all.
            null
        } else {
            // A missing min starts the range at the first declared constant, so a max alone covers
            // everything from there up to it.
            val min = levelMin?.ordinal ?: 0
            // A missing max runs to the last constant; if min sorts after max the range is empty
            // and the filter gets an empty list rather than null.
            val max = levelMax?.ordinal ?: parkingLevelValues.size - 1

            (min..max).map { parkingLevelValues[it] }
        }
    },
    enumMapper = parkingLevelMapper,
    valuedFilterCtor = ::FloorsFilter
)
