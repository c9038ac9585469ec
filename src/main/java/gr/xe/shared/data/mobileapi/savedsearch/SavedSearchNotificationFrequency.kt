/*
 * Four notification frequencies for a saved search; extension members give their ids and premium
 * flags.
 */
package gr.xe.shared.data.mobileapi.savedsearch

enum class SavedSearchNotificationFrequency {
    NO_NOTIFICATION,
    INSTANT,
    EVERY_THREE_DAYS,
    EVERY_SEVEN_DAYS
}
