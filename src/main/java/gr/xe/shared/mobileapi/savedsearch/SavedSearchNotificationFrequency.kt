/*
 * Lists the notification frequencies a saved search can use.
 */
package gr.xe.shared.mobileapi.savedsearch

enum class SavedSearchNotificationFrequency {
    NO_NOTIFICATION,
    INSTANT,
    EVERY_THREE_DAYS,
    EVERY_SEVEN_DAYS,
}
