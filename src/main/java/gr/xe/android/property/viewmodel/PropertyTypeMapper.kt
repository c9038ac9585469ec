/*
 * Converts property types both ways between this module's model and the shared domain model,
 * mapping each case to the case of the same name. Both functions are when expressions with no else
 * branch, so a case added on either side stops compilation until it is paired here.
 */
package gr.xe.android.property.viewmodel

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.PropertyType as SharedPropertyType

class PropertyTypeMapper : MapperTo<PropertyType, SharedPropertyType>, MapperFrom<PropertyType, SharedPropertyType> {

    override fun SharedPropertyType.mapFrom(): PropertyType {
        return when (this) {
            SharedPropertyType.Residence -> PropertyType.Residence
            SharedPropertyType.Professional -> PropertyType.Professional
            SharedPropertyType.Land -> PropertyType.Land
            SharedPropertyType.Parking -> PropertyType.Parking
            SharedPropertyType.Misc -> PropertyType.Misc
        }
    }

    override fun PropertyType.mapTo(): SharedPropertyType {
        return when (this) {
            PropertyType.Residence -> SharedPropertyType.Residence
            PropertyType.Professional -> SharedPropertyType.Professional
            PropertyType.Land -> SharedPropertyType.Land
            PropertyType.Parking -> SharedPropertyType.Parking
            PropertyType.Misc -> SharedPropertyType.Misc
        }
    }
}
