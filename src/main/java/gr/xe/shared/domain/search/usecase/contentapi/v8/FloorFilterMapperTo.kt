/*
 * Turns a source's minimum and maximum floors into a FloorsFilter listing every Floor constant
 * from min to max by ordinal, each encoded by FloorMapper.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.FloorsFilter
import gr.xe.shared.domain.search.model.Floor

internal class FloorFilterMapperTo<T : Any?>(
    internal val min: (T) -> Floor?,
    internal val max: (T) -> Floor?,
    floorMapper: FloorMapper = FloorMapper(),
) : MultipleValuedFilterMapperTo<T, Floor, FloorsFilter>(
    values = { source ->
        // A maximum of EIGHTH extends the range up to TWENTY_FOURTH
        val maxValue = max(source).let { value ->
            if (value == Floor.EIGHTH) Floor.TWENTY_FOURTH else value
        }
        val minValue = min(source)
        val values = Floor.values()
        when {
            // With no bounds the values are null; a missing min starts at ordinal 0 and a missing
            // max ends at the last constant, so only max THIRD gives every constant up to THIRD,
            // and a min above the max gives an empty list.
            minValue == null && maxValue == null -> null
            else -> ((minValue?.ordinal ?: 0)..(maxValue?.ordinal ?: values.size - 1)).map { ordinal ->
                values[ordinal]
            }
        }
    },
    enumMapper = floorMapper,
    valuedFilterCtor = ::FloorsFilter,
)
