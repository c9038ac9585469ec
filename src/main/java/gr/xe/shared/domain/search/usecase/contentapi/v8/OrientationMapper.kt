/*
 * Translates the Orientation enum to and from its content-API string codes; the two tables mirror
 * each other so each code maps back to the same constant.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.Orientation

internal class OrientationMapper :
    MapperTo<Orientation, String>,
    MapperFrom<Orientation?, String> {
    /**
     * Unknown or differently cased codes give null instead of failing, which is why the MapperFrom
     * side is typed Orientation?.
     */
    override fun String.mapFrom() =
        when (this) {
            "PROSOPSEOS" -> Orientation.FRONT_FACE
            "ESWTERIKO" -> Orientation.INTERIOR
            "GONIAKO" -> Orientation.ANGULAR
            else -> null
        }

    /**
     * The when is exhaustive over Orientation, so a new constant will not compile until it gets a
     * code here.
     */
    override fun Orientation.mapTo() =
        when (this) {
            Orientation.FRONT_FACE -> "PROSOPSEOS"
            Orientation.INTERIOR -> "ESWTERIKO"
            Orientation.ANGULAR -> "GONIAKO"
        }
}
