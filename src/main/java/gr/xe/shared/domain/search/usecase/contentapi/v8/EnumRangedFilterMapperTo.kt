/*
 * Builds a ranged filter from min and max enum values read from T, converting each bound to its
 * string before handing both to RangedFilterMapperTo with the range mapper and filter constructor;
 * a null bound stays null.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.Range
import gr.xe.shared.data.contentapi.search.service.request.filters.RangedFilter

abstract class EnumRangedFilterMapperTo<T, RF : RangedFilter, E : Enum<E>>(
    internal val enumMin: (T) -> E?,
    internal val enumMax: (T) -> E?,
    enumMapper: MapperTo<in E, String>,
    rangeMapperTo: RangeMapperTo<Double>,
    rangeFilterCtor: (Range<Double>) -> RF
) : RangedFilterMapperTo<T, RF>(
    min = { value: T -> with(enumMapper) { enumMin(value)?.mapTo() } },
    max = { value: T -> with(enumMapper) { enumMax(value)?.mapTo() } },
    rangeFilterCtor = rangeFilterCtor,
    rangeMapperTo = rangeMapperTo
) {
    // Re-exposes the constructor's mapper with invariant type parameters.
    internal val enumMapper: MapperTo<E, String> = enumMapper as MapperTo<E, String>
}
