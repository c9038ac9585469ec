/*
 * Maps each PropertyFloor value to four things: a string code, a display string resource, a
 * parking-specific display resource and a test-tag resource. floorForRequest, floorToShow and
 * testTag are `when` expressions with no `else`, so the compiler rejects them if a PropertyFloor
 * value gains no branch. parkingFloorToShow has an `else` and so keeps compiling silently. The
 * code strings are returned verbatim, so any change must still match whatever reads them.
 */
package gr.xe.android.property.viewmodel

import gr.xe.android.property.R

/**
 * Residential floors use short codes and parking levels use SUB_, LEV_ and GROUND codes.
 * FLOOR_EIGHTH_PLUS yields the single code "L8", so every floor from the eighth upward is sent as
 * the same value.
 */
val PropertyFloor.floorForRequest
    get() = when (this) {
        PropertyFloor.FLOOR_UNDERGROUND -> "S1"
        PropertyFloor.FLOOR_SEMI_BASEMENT -> "SH"
        PropertyFloor.FLOOR_GROUND_FLOOR -> "L0"
        PropertyFloor.FLOOR_ELEVATED -> "LHH"
        PropertyFloor.FLOOR_MEZZANINE -> "LH"
        PropertyFloor.FLOOR_FIRST -> "L1"
        PropertyFloor.FLOOR_SECOND -> "L2"
        PropertyFloor.FLOOR_THIRD -> "L3"
        PropertyFloor.FLOOR_FOURTH -> "L4"
        PropertyFloor.FLOOR_FIFTH -> "L5"
        PropertyFloor.FLOOR_SIXTH -> "L6"
        PropertyFloor.FLOOR_SEVENTH -> "L7"
        PropertyFloor.FLOOR_EIGHTH_PLUS -> "L8"
        PropertyFloor.PARKING_SUB_LEVEL_4 -> "SUB_4"
        PropertyFloor.PARKING_SUB_LEVEL_3 -> "SUB_3"
        PropertyFloor.PARKING_SUB_LEVEL_2 -> "SUB_2"
        PropertyFloor.PARKING_SUB_LEVEL_1 -> "SUB_1"
        PropertyFloor.PARKING_GROUND -> "GROUND"
        PropertyFloor.PARKING_LEVEL_1 -> "LEV_1"
        PropertyFloor.PARKING_LEVEL_2 -> "LEV_2"
        PropertyFloor.PARKING_LEVEL_3 -> "LEV_3"
        PropertyFloor.PARKING_LEVEL_4 -> "LEV_4"
    }

/**
 * Only the four parking sub-levels get parking-specific labels here. Parking ground and levels 1
 * to 4 reuse the residential resources, so PARKING_LEVEL_2 shows exactly like FLOOR_SECOND.
 */
val PropertyFloor.floorToShow
    get() = when (this) {
        PropertyFloor.FLOOR_UNDERGROUND -> R.string.floor_underground
        PropertyFloor.FLOOR_SEMI_BASEMENT -> R.string.floor_semi_basement
        PropertyFloor.FLOOR_GROUND_FLOOR -> R.string.floor_ground_floor
        PropertyFloor.FLOOR_ELEVATED -> R.string.floor_elevated
        PropertyFloor.FLOOR_MEZZANINE -> R.string.floor_mezzanine
        PropertyFloor.FLOOR_FIRST -> R.string.floor_first
        PropertyFloor.FLOOR_SECOND -> R.string.floor_second
        PropertyFloor.FLOOR_THIRD -> R.string.floor_third
        PropertyFloor.FLOOR_FOURTH -> R.string.floor_fourth
        PropertyFloor.FLOOR_FIFTH -> R.string.floor_fifth
        PropertyFloor.FLOOR_SIXTH -> R.string.floor_sixth
        PropertyFloor.FLOOR_SEVENTH -> R.string.floor_seventh
        PropertyFloor.FLOOR_EIGHTH_PLUS -> R.string.floor_eighth_plus
        PropertyFloor.PARKING_SUB_LEVEL_4 -> R.string.parking_sub_level_four
        PropertyFloor.PARKING_SUB_LEVEL_3 -> R.string.parking_sub_level_three
        PropertyFloor.PARKING_SUB_LEVEL_2 -> R.string.parking_sub_level_two
        PropertyFloor.PARKING_SUB_LEVEL_1 -> R.string.parking_sub_level_one
        // This is the same resource as FLOOR_GROUND_FLOOR, so the two values cannot be told apart
        // by their label.
        PropertyFloor.PARKING_GROUND -> R.string.floor_ground_floor
        PropertyFloor.PARKING_LEVEL_1 -> R.string.floor_first
        PropertyFloor.PARKING_LEVEL_2 -> R.string.floor_second
        PropertyFloor.PARKING_LEVEL_3 -> R.string.floor_third
        PropertyFloor.PARKING_LEVEL_4 -> R.string.floor_fourth
    }

/**
 * Sub-levels use the char_ resources instead of the ones in floorToShow. Every non-parking value
 * falls into `else` and gets the underground label, so FLOOR_FIFTH yields floor_underground.
 */
val PropertyFloor.parkingFloorToShow
    get() = when (this) {
        PropertyFloor.PARKING_SUB_LEVEL_4 -> R.string.char_parking_sub_level_four
        PropertyFloor.PARKING_SUB_LEVEL_3 -> R.string.char_parking_sub_level_three
        PropertyFloor.PARKING_SUB_LEVEL_2 -> R.string.char_parking_sub_level_two
        PropertyFloor.PARKING_SUB_LEVEL_1 -> R.string.char_parking_sub_level_one
        // Above-ground parking labels match floorToShow, so the two properties differ only for the
        // sub-levels and the non-parking values.
        PropertyFloor.PARKING_GROUND -> R.string.floor_ground_floor
        PropertyFloor.PARKING_LEVEL_1 -> R.string.floor_first
        PropertyFloor.PARKING_LEVEL_2 -> R.string.floor_second
        PropertyFloor.PARKING_LEVEL_3 -> R.string.floor_third
        PropertyFloor.PARKING_LEVEL_4 -> R.string.floor_fourth
        else -> R.string.floor_underground
    }

/**
 * Unlike the display labels, every value has its own resource here, so PARKING_GROUND and
 * FLOOR_GROUND_FLOOR stay distinguishable in UI tests.
 */
val PropertyFloor.testTag
    get() = when (this) {
        PropertyFloor.FLOOR_UNDERGROUND -> R.string.underground_test_tag
        PropertyFloor.FLOOR_SEMI_BASEMENT -> R.string.semi_basement_test_tag
        PropertyFloor.FLOOR_GROUND_FLOOR -> R.string.ground_floor_test_tag
        PropertyFloor.FLOOR_ELEVATED -> R.string.elevated_floor_test_tag
        PropertyFloor.FLOOR_MEZZANINE -> R.string.mezzanine_test_tag
        PropertyFloor.FLOOR_FIRST -> R.string.first_floor_test_tag
        PropertyFloor.FLOOR_SECOND -> R.string.second_floor_test_tag
        PropertyFloor.FLOOR_THIRD -> R.string.third_floor_test_tag
        PropertyFloor.FLOOR_FOURTH -> R.string.fourth_floor_test_tag
        PropertyFloor.FLOOR_FIFTH -> R.string.fifth_floor_test_tag
        PropertyFloor.FLOOR_SIXTH -> R.string.sixth_floor_test_tag
        PropertyFloor.FLOOR_SEVENTH -> R.string.seventh_floor_test_tag
        PropertyFloor.FLOOR_EIGHTH_PLUS -> R.string.eighth_plus_floor_test_tag
        PropertyFloor.PARKING_SUB_LEVEL_4 -> R.string.parking_sub_level_four_test_tag
        PropertyFloor.PARKING_SUB_LEVEL_3 -> R.string.parking_sub_level_three_test_tag
        PropertyFloor.PARKING_SUB_LEVEL_2 -> R.string.parking_sub_level_two_test_tag
        PropertyFloor.PARKING_SUB_LEVEL_1 -> R.string.parking_sub_level_one_test_tag
        PropertyFloor.PARKING_GROUND -> R.string.parking_ground_level_test_tag
        PropertyFloor.PARKING_LEVEL_1 -> R.string.parking_level_one_test_tag
        PropertyFloor.PARKING_LEVEL_2 -> R.string.parking_level_two_test_tag
        PropertyFloor.PARKING_LEVEL_3 -> R.string.parking_level_three_test_tag
        PropertyFloor.PARKING_LEVEL_4 -> R.string.parking_level_four_test_tag
    }
