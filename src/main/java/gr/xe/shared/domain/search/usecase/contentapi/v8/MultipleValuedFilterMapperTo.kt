/*
 * Abstract base that turns an item's enum list into a string-valued filter. Each enum is converted
 * with enumMapper before the strings reach valuedFilterCtor.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter

abstract class MultipleValuedFilterMapperTo<T, E : Enum<E>, VF : ValuedFilter>(
    values: (T) -> List<E>?, enumMapper: MapperTo<in E, String>, valuedFilterCtor: (List<String>) -> VF,
) : StringValuedFilterMapperTo<T, VF>(
    values = { item -> values(item)?.takeIf { list -> list.isNotEmpty() }?.map { with(enumMapper) { it.mapTo() } } },
    valuedFilterCtor = valuedFilterCtor,
)
