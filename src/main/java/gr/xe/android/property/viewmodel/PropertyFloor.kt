/*
 * Lists floor choices in declaration order: building floors from FLOOR_UNDERGROUND to
 * FLOOR_EIGHTH_PLUS, then parking levels from PARKING_SUB_LEVEL_4 to PARKING_LEVEL_4.
 */
package gr.xe.android.property.viewmodel

enum class PropertyFloor {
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
    FLOOR_EIGHTH_PLUS,
    PARKING_SUB_LEVEL_4,
    PARKING_SUB_LEVEL_3,
    PARKING_SUB_LEVEL_2,
    PARKING_SUB_LEVEL_1,
    PARKING_GROUND,
    PARKING_LEVEL_1,
    PARKING_LEVEL_2,
    PARKING_LEVEL_3,
    PARKING_LEVEL_4,
}
