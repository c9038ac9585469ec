/*
 * Builds an EnergyClassFilter from optional min and max energy classes read from T, expanding the
 * bounds into every constant between them and handing that list to the multi-valued base.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.EnergyClassFilter
import gr.xe.shared.domain.search.model.EnergyClass

internal class EnergyClassFilterMapperTo<T>(
    internal val min: (T) -> EnergyClass?,
    internal val max: (T) -> EnergyClass?,
    energyClassMapper: EnergyClassMapper = EnergyClassMapper()
) : MultipleValuedFilterMapperTo<T, EnergyClass, EnergyClassFilter>(
    values = {
        val minValue = min(it)
        val maxValue = max(it)

        val values = EnergyClass.values()

        when {
            // A missing bound falls back to the first or last ordinal, so min at ordinal 2 with no
            // max covers ordinals 2 through values.size - 1; both missing gives null, min after
            // max an empty list.
            minValue != null || maxValue != null -> {
                val minTruncated = minValue?.ordinal ?: 0
                val maxTruncated = maxValue?.ordinal ?: (values.size - 1)

                (minTruncated..maxTruncated).map { r ->
                    values[r]
                }
            }
            else -> null
        }
    },
    enumMapper = energyClassMapper,
    valuedFilterCtor = ::EnergyClassFilter
)
