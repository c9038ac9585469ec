/*
 * Four distance options, each storing its distance in meters as distance.
 */
package gr.xe.shared.domain.search.model

enum class JobsDistanceOption(val distance: Int) {
    FIVE(FIVE_KILOMETERS_DISTANCE_IN_METERS),
    FIFTEEN(FIFTEEN_KILOMETERS_DISTANCE_IN_METERS),
    TWENTY_FIVE(TWENTY_FIVE_KILOMETERS_DISTANCE_IN_METERS),
    FIFTY(FIFTY_KILOMETERS_DISTANCE_IN_METERS),
}

/**
 * Kilometers times 1000 give meters, e.g. FIFTY holds 50 * 1000 = 50000.
 */
const val FIVE_KILOMETERS_DISTANCE_IN_METERS = 5 * 1000
const val FIFTEEN_KILOMETERS_DISTANCE_IN_METERS = 15 * 1000
const val TWENTY_FIVE_KILOMETERS_DISTANCE_IN_METERS = 25 * 1000
const val FIFTY_KILOMETERS_DISTANCE_IN_METERS = 50 * 1000
