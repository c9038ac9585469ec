/*
 * Converts floor values between the search domain's Floor enum and PropertyFloor, and the two
 * directions are not inverses. Floors from the eighth to the twenty-fourth collapse into one
 * eighth-plus value, which maps back only to EIGHTH. Parking levels have no Floor at all, so mapTo
 * has a nullable result.
 */
package gr.xe.android.property.viewmodel

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.Floor

/**
 * The type arguments differ by nullability: mapTo yields Floor?, while mapFrom takes only a
 * non-null Floor.
 */
class FloorMapper: MapperTo<PropertyFloor, Floor?>, MapperFrom<PropertyFloor, Floor> {
    override fun Floor.mapFrom(): PropertyFloor {
        // Every Floor constant has a PropertyFloor, so this direction never returns null.
        return when (this) {
            Floor.UNDERGROUND -> PropertyFloor.FLOOR_UNDERGROUND
            Floor.SEMI_BASEMENT -> PropertyFloor.FLOOR_SEMI_BASEMENT
            Floor.GROUND_FLOOR -> PropertyFloor.FLOOR_GROUND_FLOOR
            Floor.ELEVATED -> PropertyFloor.FLOOR_ELEVATED
            Floor.MEZZANINE -> PropertyFloor.FLOOR_MEZZANINE
            Floor.FIRST -> PropertyFloor.FLOOR_FIRST
            Floor.SECOND -> PropertyFloor.FLOOR_SECOND
            Floor.THIRD -> PropertyFloor.FLOOR_THIRD
            Floor.FOURTH -> PropertyFloor.FLOOR_FOURTH
            Floor.FIFTH -> PropertyFloor.FLOOR_FIFTH
            Floor.SIXTH -> PropertyFloor.FLOOR_SIXTH
            Floor.SEVENTH -> PropertyFloor.FLOOR_SEVENTH
            // Seventeen floors share one bucket; for example, Floor.TWELFTH gives
            // FLOOR_EIGHTH_PLUS, and the exact floor number is lost.
            Floor.EIGHTH,
            Floor.NINTH,
            Floor.TENTH,
            Floor.ELEVENTH,
            Floor.TWELFTH,
            Floor.THIRTEENTH,
            Floor.FOURTEENTH,
            Floor.FIFTEENTH,
            Floor.SIXTEENTH,
            Floor.SEVENTEENTH,
            Floor.EIGHTEENTH,
            Floor.NINETEENTH,
            Floor.TWENTIETH,
            Floor.TWENTY_FIRST,
            Floor.TWENTY_SECOND,
            Floor.TWENTY_THIRD,
            Floor.TWENTY_FOURTH -> PropertyFloor.FLOOR_EIGHTH_PLUS
        }
    }

    override fun PropertyFloor.mapTo(): Floor? {
        return when (this) {
            PropertyFloor.FLOOR_UNDERGROUND -> Floor.UNDERGROUND
            PropertyFloor.FLOOR_SEMI_BASEMENT -> Floor.SEMI_BASEMENT
            PropertyFloor.FLOOR_GROUND_FLOOR -> Floor.GROUND_FLOOR
            PropertyFloor.FLOOR_ELEVATED -> Floor.ELEVATED
            PropertyFloor.FLOOR_MEZZANINE -> Floor.MEZZANINE
            PropertyFloor.FLOOR_FIRST -> Floor.FIRST
            PropertyFloor.FLOOR_SECOND -> Floor.SECOND
            PropertyFloor.FLOOR_THIRD -> Floor.THIRD
            PropertyFloor.FLOOR_FOURTH -> Floor.FOURTH
            PropertyFloor.FLOOR_FIFTH -> Floor.FIFTH
            PropertyFloor.FLOOR_SIXTH -> Floor.SIXTH
            PropertyFloor.FLOOR_SEVENTH -> Floor.SEVENTH
            // This direction loses information: TWELFTH becomes FLOOR_EIGHTH_PLUS and then EIGHTH,
            // so a round trip lowers any floor above the eighth to EIGHTH.
            PropertyFloor.FLOOR_EIGHTH_PLUS -> Floor.EIGHTH
            // All nine parking levels, from sub level 4 to level 4, return null, so callers must
            // handle a missing Floor for them.
            PropertyFloor.PARKING_SUB_LEVEL_4,
            PropertyFloor.PARKING_SUB_LEVEL_3,
            PropertyFloor.PARKING_SUB_LEVEL_2,
            PropertyFloor.PARKING_SUB_LEVEL_1,
            PropertyFloor.PARKING_GROUND,
            PropertyFloor.PARKING_LEVEL_1,
            PropertyFloor.PARKING_LEVEL_2,
            PropertyFloor.PARKING_LEVEL_3,
            PropertyFloor.PARKING_LEVEL_4 -> null
        }
    }
}
