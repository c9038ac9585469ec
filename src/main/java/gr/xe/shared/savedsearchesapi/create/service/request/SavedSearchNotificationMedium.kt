package gr.xe.shared.savedsearchesapi.create.service.request

/**
 * Medium to use for notification dispatching when a related coverage is calculated.
 */
enum class SavedSearchNotificationMedium {
    /**
     * Serialized by entry name; the request holds these in a Set, so each medium appears at most
     * once.
     */
    EMAIL,
    MOBILE_PUSH
}
