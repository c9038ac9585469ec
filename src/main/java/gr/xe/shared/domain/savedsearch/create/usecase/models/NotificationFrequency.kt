/*
 * Lists how often a saved search notifies: never, daily or weekly.
 */
package gr.xe.shared.domain.savedsearch.create.usecase.models

enum class NotificationFrequency {
    NO_NOTIFICATION,
    DAILY,
    WEEKLY
}
