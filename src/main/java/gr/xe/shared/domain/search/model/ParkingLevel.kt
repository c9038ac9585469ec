/*
 * Parking floors are listed from the lowest basement upward, so ordinal order follows height.
 */
package gr.xe.shared.domain.search.model

enum class ParkingLevel {
	SUB_LEVEL_4,
	SUB_LEVEL_3,
	SUB_LEVEL_2,
	SUB_LEVEL_1,
	GROUND, //FLOOR 0
	LEVEL_1,
	LEVEL_2,
	LEVEL_3,
	LEVEL_4;
}
