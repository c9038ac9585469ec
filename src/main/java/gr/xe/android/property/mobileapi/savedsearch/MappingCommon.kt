/*
 * Maps each PropertyFloor value to the string codes used by the mobile API, through two extension
 * properties that each hold one exhaustive when-expression, with no shared state and no call
 * order.
 */
package gr.xe.android.property.mobileapi.savedsearch

import gr.xe.android.property.viewmodel.PropertyFloor

/**
 * There is no else branch, so a new PropertyFloor value must be given a code here before the code
 * compiles; every floor gets its own distinct code.
 */
val PropertyFloor.mobileApiItemLevel: String
    get() = when (this) {
        PropertyFloor.FLOOR_UNDERGROUND -> "31914"
        PropertyFloor.FLOOR_SEMI_BASEMENT -> "31915"
        PropertyFloor.FLOOR_GROUND_FLOOR -> "31916"
        PropertyFloor.FLOOR_ELEVATED -> "31917"
        PropertyFloor.FLOOR_MEZZANINE -> "31918"
        PropertyFloor.FLOOR_FIRST -> "31919"
        PropertyFloor.FLOOR_SECOND -> "31920"
        PropertyFloor.FLOOR_THIRD -> "31921"
        PropertyFloor.FLOOR_FOURTH -> "31922"
        PropertyFloor.FLOOR_FIFTH -> "31923"
        PropertyFloor.FLOOR_SIXTH -> "31924"
        PropertyFloor.FLOOR_SEVENTH -> "31925"
        PropertyFloor.FLOOR_EIGHTH_PLUS -> "31926"
        // Parking levels use a separate, lower run of codes from the building floors above.
        PropertyFloor.PARKING_SUB_LEVEL_4 -> "31873"
        PropertyFloor.PARKING_SUB_LEVEL_3 -> "31874"
        PropertyFloor.PARKING_SUB_LEVEL_2 -> "31875"
        PropertyFloor.PARKING_SUB_LEVEL_1 -> "31876"
        PropertyFloor.PARKING_GROUND -> "31877"
        PropertyFloor.PARKING_LEVEL_1 -> "31878"
        PropertyFloor.PARKING_LEVEL_2 -> "31879"
        PropertyFloor.PARKING_LEVEL_3 -> "31880"
        PropertyFloor.PARKING_LEVEL_4 -> "31881"
    }

/**
 * Unlike the item level, several floors share a value here: parking levels reuse the code of the
 * same-numbered floor, and all below-ground parking collapses into the underground code.
 */
val PropertyFloor.mobileApiPublicationLevelNum: String
    get() = when (this) {
        PropertyFloor.PARKING_SUB_LEVEL_4,
        PropertyFloor.PARKING_SUB_LEVEL_3,
        PropertyFloor.PARKING_SUB_LEVEL_2,
        PropertyFloor.PARKING_SUB_LEVEL_1,
        PropertyFloor.FLOOR_UNDERGROUND -> "0"
        // Floors outside the numbered sequence get negative codes, so they never match a numbered
        // floor.
        PropertyFloor.FLOOR_SEMI_BASEMENT -> "-1"
        PropertyFloor.PARKING_GROUND,
        PropertyFloor.FLOOR_GROUND_FLOOR -> "1"
        PropertyFloor.FLOOR_ELEVATED -> "-2"
        PropertyFloor.FLOOR_MEZZANINE -> "-3"
        // Numbered floors map to their number plus one; for example, FLOOR_THIRD and
        // PARKING_LEVEL_3 both give "4".
        PropertyFloor.PARKING_LEVEL_1,
        PropertyFloor.FLOOR_FIRST -> "2"
        PropertyFloor.PARKING_LEVEL_2,
        PropertyFloor.FLOOR_SECOND -> "3"
        PropertyFloor.PARKING_LEVEL_3,
        PropertyFloor.FLOOR_THIRD -> "4"
        PropertyFloor.PARKING_LEVEL_4,
        PropertyFloor.FLOOR_FOURTH -> "5"
        PropertyFloor.FLOOR_FIFTH -> "6"
        PropertyFloor.FLOOR_SIXTH -> "7"
        PropertyFloor.FLOOR_SEVENTH -> "8"
        // Every floor from the eighth upward shares the single code "9".
        PropertyFloor.FLOOR_EIGHTH_PLUS -> "9"
    }
