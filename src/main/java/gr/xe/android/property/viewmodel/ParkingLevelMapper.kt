/*
 * Converts between the property floor enum and the search domain's parking level in both
 * directions. mapTo is partial: only the nine parking entries have a matching level, and every
 * ordinary floor yields null. mapFrom is total and only ever lands on parking entries, so mapping
 * a level out and back returns the same level. Both when expressions have no else branch, so a
 * constant added to either enum stops compilation until it is mapped here.
 */
package gr.xe.android.property.viewmodel

import gr.xe.android.property.viewmodel.PropertyFloor.*
import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.ParkingLevel

class ParkingLevelMapper : MapperTo<PropertyFloor, ParkingLevel?>, MapperFrom<PropertyFloor, ParkingLevel> {
    /**
     * Callers get null rather than an exception for the thirteen ordinary floors, so they must
     * handle a missing level.
     */
    override fun PropertyFloor.mapTo(): ParkingLevel? {
        return when (this) {
            // Non parking floors
            FLOOR_UNDERGROUND,
            FLOOR_SEMI_BASEMENT,
            FLOOR_GROUND_FLOOR,
            FLOOR_ELEVATED,
            FLOOR_MEZZANINE,
            FLOOR_FIRST,
            FLOOR_SECOND,
            FLOOR_THIRD,
            FLOOR_FOURTH,
            FLOOR_FIFTH,
            FLOOR_SIXTH,
            FLOOR_SEVENTH,
            FLOOR_EIGHTH_PLUS -> null
            PARKING_SUB_LEVEL_4 -> ParkingLevel.SUB_LEVEL_4
            PARKING_SUB_LEVEL_3 -> ParkingLevel.SUB_LEVEL_3
            PARKING_SUB_LEVEL_2 -> ParkingLevel.SUB_LEVEL_2
            PARKING_SUB_LEVEL_1 -> ParkingLevel.SUB_LEVEL_1
            PARKING_GROUND -> ParkingLevel.GROUND
            PARKING_LEVEL_1 -> ParkingLevel.LEVEL_1
            PARKING_LEVEL_2 -> ParkingLevel.LEVEL_2
            PARKING_LEVEL_3 -> ParkingLevel.LEVEL_3
            PARKING_LEVEL_4 -> ParkingLevel.LEVEL_4
        }
    }

    /**
     * Inverse of mapTo over the parking entries: for example, SUB_LEVEL_2 becomes
     * PARKING_SUB_LEVEL_2, and mapTo on that gives SUB_LEVEL_2 again.
     */
    override fun ParkingLevel.mapFrom(): PropertyFloor {
        return when (this) {
            ParkingLevel.SUB_LEVEL_4 -> PARKING_SUB_LEVEL_4
            ParkingLevel.SUB_LEVEL_3 -> PARKING_SUB_LEVEL_3
            ParkingLevel.SUB_LEVEL_2 -> PARKING_SUB_LEVEL_2
            ParkingLevel.SUB_LEVEL_1 -> PARKING_SUB_LEVEL_1
            ParkingLevel.GROUND -> PARKING_GROUND
            ParkingLevel.LEVEL_1 -> PARKING_LEVEL_1
            ParkingLevel.LEVEL_2 -> PARKING_LEVEL_2
            ParkingLevel.LEVEL_3 -> PARKING_LEVEL_3
            ParkingLevel.LEVEL_4 -> PARKING_LEVEL_4
        }
    }
}
