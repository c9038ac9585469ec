/*
 * Builds a valued filter holding one string, the enum read from T mapped through enumMapperTo; a
 * null mapping gives a null list.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter

abstract class EnumValuedFilterMapperTo<T, E : Enum<E>, VF : ValuedFilter>(
    value: (T) -> E,
    valuedFilterCtor: (List<String>) -> VF,
    enumMapperTo: MapperTo<in E, out String?>
) : StringValuedFilterMapperTo<T, VF>(
    values = { with(enumMapperTo) { value(it).mapTo() }?.let { listOf(it) } },
    valuedFilterCtor = valuedFilterCtor
)
