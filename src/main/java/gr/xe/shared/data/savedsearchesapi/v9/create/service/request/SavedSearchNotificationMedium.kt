/*
 * Channels for saved-search notifications: email or mobile push.
 */
package gr.xe.shared.data.savedsearchesapi.v9.create.service.request

enum class SavedSearchNotificationMedium {
    EMAIL,
    MOBILE_PUSH
}
