/*
 * Maps between PropertyType and category codes in both directions; the reverse direction accepts
 * any string, null included, and always returns a type.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.PropertyType

class PropertyTypeMapper : MapperTo<PropertyType, List<String>>, MapperFrom<PropertyType, String?> {

    override fun PropertyType.mapTo(): List<String> {
        return when (this) {
            // Residence expands to two codes and both map back to Residence, so a round trip from
            // any type returns the starting type.
            PropertyType.Residence -> listOf(
                "re_residence",
                "re_residence_hol"
            )
            PropertyType.Professional -> listOf("re_prof")
            PropertyType.Land -> listOf("re_land")
            PropertyType.Parking -> listOf("re_parking")
            PropertyType.Misc -> listOf("re_misc")
        }
    }

    override fun String?.mapFrom(): PropertyType {
        // Null and unrecognised codes default to Residence, the same result as a real residence
        // code.
        return when (this) {
            "re_residence", "re_residence_hol" -> PropertyType.Residence
            "re_prof" -> PropertyType.Professional
            "re_land" -> PropertyType.Land
            "re_parking" -> PropertyType.Parking
            "re_misc" -> PropertyType.Misc
            else -> PropertyType.Residence
        }
    }
}
