/*
 * Frequencies at which a saved search can notify, including never.
 */
package gr.xe.shared.data.savedsearchesapi.v9.create.service.request

enum class SavedSearchNotificationFrequency {
    NO_NOTIFICATION,
    INSTANT,
    EVERY_THREE_DAYS,
    EVERY_SEVEN_DAYS,
}
