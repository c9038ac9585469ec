/*
 * Two channels that saved search notifications can use.
 */
package gr.xe.shared.data.mobileapi.savedsearch

enum class SavedSearchNotificationMedium {
    EMAIL,
    MOBILE_PUSH
}
