/*
 * Abstract base for mapping enum list filters back, adding nothing to EnumValuedFilterMapperFrom
 * but its name.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter

abstract class MultipleValuedFilterMapperFrom<E : Enum<E>, VF : ValuedFilter>(enumMapper: MapperFrom<out E?, in String>) :
    EnumValuedFilterMapperFrom<E, VF>(enumMapper)
