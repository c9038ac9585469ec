/*
 * Converts a property's orientation between the search domain's Orientation enum and the three
 * PropertyFlag.Orientation flags, as a one-to-one mapping in each direction.
 */
package gr.xe.android.property.viewmodel

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.Orientation

class OrientationMapper: MapperTo<PropertyFlag.Orientation, Orientation>, MapperFrom<PropertyFlag.Orientation, Orientation> {
    override fun Orientation.mapFrom(): PropertyFlag.Orientation {
        // ANGULAR, FRONT_FACE and INTERIOR map to IsAngular, IsFrontFace and IsInterior in that
        // order; with no else branch, a new constant fails compilation until it is added.
        return when (this) {
            Orientation.ANGULAR -> PropertyFlag.Orientation.IsAngular
            Orientation.FRONT_FACE -> PropertyFlag.Orientation.IsFrontFace
            Orientation.INTERIOR -> PropertyFlag.Orientation.IsInterior
        }
    }

    override fun PropertyFlag.Orientation.mapTo(): Orientation {
        // Exact inverse of mapFrom; for example, IsFrontFace maps back to FRONT_FACE, so a round
        // trip returns the starting value.
        return when (this) {
            PropertyFlag.Orientation.IsAngular -> Orientation.ANGULAR
            PropertyFlag.Orientation.IsFrontFace -> Orientation.FRONT_FACE
            PropertyFlag.Orientation.IsInterior -> Orientation.INTERIOR
        }
    }
}
