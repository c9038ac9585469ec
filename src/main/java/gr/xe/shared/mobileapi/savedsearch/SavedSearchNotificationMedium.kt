/*
 * Lists the channels through which saved-search notifications are sent.
 */
package gr.xe.shared.mobileapi.savedsearch

enum class SavedSearchNotificationMedium {
    EMAIL,
    MOBILE_PUSH,
}
