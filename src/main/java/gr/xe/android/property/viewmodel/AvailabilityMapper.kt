/*
 * Converts availability between the search domain's Availability enum and the
 * PropertyFlag.Availability flags, with one extension function for each direction.
 */
package gr.xe.android.property.viewmodel

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.Availability

class AvailabilityMapper: MapperTo<PropertyFlag.Availability, Availability>, MapperFrom<PropertyFlag.Availability, Availability> {
    override fun Availability.mapFrom(): PropertyFlag.Availability {
        // AVAILABLE becomes IsFree and OCCUPIED becomes IsRented; with no else branch, a new
        // constant stops compilation until it is mapped here.
        return when (this) {
            Availability.AVAILABLE -> PropertyFlag.Availability.IsFree
            Availability.OCCUPIED -> PropertyFlag.Availability.IsRented
        }
    }

    override fun PropertyFlag.Availability.mapTo(): Availability {
        // Exact inverse of mapFrom, so a round trip returns the starting value.
        return when (this) {
            PropertyFlag.Availability.IsFree -> Availability.AVAILABLE
            PropertyFlag.Availability.IsRented -> Availability.OCCUPIED
        }
    }
}
