/*
 * Reads a valued filter back into enum constants: the string-valued mapper extracts the raw
 * strings, then the enum mapper converts each.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter

abstract class EnumValuedFilterMapperFrom<E : Enum<E>, VF : ValuedFilter>(
    enumMapperFrom: MapperFrom<out E?, in String>,
    private val valuedFilterMapperFrom: StringValuedFilterMapperFrom<VF> = object :
        StringValuedFilterMapperFrom<VF>() {}
) : MapperFrom<List<E>?, VF?> {
    internal val enumMapperFrom: MapperFrom<E?, String> =
        enumMapperFrom as MapperFrom<E?, String>

    // mapNotNull drops unrecognised strings, so two strings with one unknown give a one-element
    // list; a null filter or string list gives null.
    override fun VF?.mapFrom(): List<E>? = with(valuedFilterMapperFrom) { this@mapFrom.mapFrom() }?.mapNotNull {
        with(enumMapperFrom) { it.mapFrom() }
    }
}
