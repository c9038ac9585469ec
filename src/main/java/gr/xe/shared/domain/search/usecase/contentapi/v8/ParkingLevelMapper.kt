/*
 * Maps ParkingLevel to and from the content-API floor codes; because ParkingLevelFilterMapperTo
 * expands ranges by ordinal, the enum's declaration order, not the order of this table, decides
 * which levels fall between two bounds.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.ParkingLevel

/**
 * The ordinal values represents the order of the enum
 */
internal class ParkingLevelMapper :
    MapperTo<ParkingLevel, String>,
    MapperFrom<ParkingLevel?, String> {

    /**
     * Codes match exactly; any other string, including a lowercase one, gives null, so callers
     * must handle unknown floors.
     */
    override fun String.mapFrom() =
        when (this) {
            "GROUND" -> ParkingLevel.GROUND
            "LEV_1" -> ParkingLevel.LEVEL_1
            "LEV_2" -> ParkingLevel.LEVEL_2
            "LEV_3" -> ParkingLevel.LEVEL_3
            "LEV_4" -> ParkingLevel.LEVEL_4
            "SUB_1" -> ParkingLevel.SUB_LEVEL_1
            "SUB_2" -> ParkingLevel.SUB_LEVEL_2
            "SUB_3" -> ParkingLevel.SUB_LEVEL_3
            "SUB_4" -> ParkingLevel.SUB_LEVEL_4
            else -> null
        }

    /**
     * Exhaustive over ParkingLevel, so a new constant must get a code here, kept mirrored with
     * mapFrom so every code round-trips.
     */
    override fun ParkingLevel.mapTo() =
        when (this) {
            ParkingLevel.GROUND -> "GROUND"
            ParkingLevel.LEVEL_1 -> "LEV_1"
            ParkingLevel.LEVEL_2 -> "LEV_2"
            ParkingLevel.LEVEL_3 -> "LEV_3"
            ParkingLevel.LEVEL_4 -> "LEV_4"
            ParkingLevel.SUB_LEVEL_1 -> "SUB_1"
            ParkingLevel.SUB_LEVEL_2 -> "SUB_2"
            ParkingLevel.SUB_LEVEL_3 -> "SUB_3"
            ParkingLevel.SUB_LEVEL_4 -> "SUB_4"
        }
}
