/*
 * Reads a ranged filter back as a pair of optional enum bounds: the ranged-filter mapper yields
 * the raw min and max strings, and the enum mapper turns each into a constant.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.search.service.request.filters.RangedFilter

abstract class EnumRangedFilterMapperFrom<RF : RangedFilter, E : Enum<E>>(
    enumMapperFrom: MapperFrom<out E?, in String>,
    private val rangeMapperFrom: RangeMapperFrom<Double>,
    private val rangedFilterMapperFrom: RangedFilterMapperFrom<RF> = object :
        RangedFilterMapperFrom<RF>(rangeMapperFrom) {}
) : MapperFrom<Pair<E?, E?>, RF?> {

    // Kept with invariant type parameters so that String.mapFrom can be called inside with blocks.
    internal val enumMapperFrom: MapperFrom<E?, String> =
        enumMapperFrom as MapperFrom<E?, String>

    override fun RF?.mapFrom(): Pair<E?, E?> = with(rangedFilterMapperFrom) {
        // A null filter or null range gives null on both sides, and an unrecognised string also
        // becomes null.
        val first = this@mapFrom.mapFrom()?.first
        val second = this@mapFrom.mapFrom()?.second
        with(enumMapperFrom) {
            first?.mapFrom() to second?.mapFrom()
        }
    }
}
