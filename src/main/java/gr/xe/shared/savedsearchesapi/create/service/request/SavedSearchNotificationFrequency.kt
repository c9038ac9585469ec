package gr.xe.shared.savedsearchesapi.create.service.request

/**
 * Periodically notify the user for possible new search results.
 *
 * - [INSTANT]: Send notification about the new ad outcome(s) as soon as the new ad(s) is(are) published and they
 * match the search parameters defined by the user.
 * - [EVERY_THREE_DAYS]: Check every 3 days if there is new coverage matching the search parameters defined by the user.
 * If the coverage is not zero, send a notification.
 * - [EVERY_SEVEN_DAYS]: Check every week if there is new coverage matching the search parameters defined by the user.
 * If the coverage is not zero, send a notification.
 * - [NO_NOTIFICATION]: Don't inform the user about new ad results. Instead, the user can visit the app
 * periodically to explore the new ads.
 */
@Suppress("EnumEntryName")
enum class SavedSearchNotificationFrequency {
    /**
     * Enum names are serialized as written, so renaming or reordering an entry changes the value
     * sent; NO_NOTIFICATION means no medium gets used.
     */
    NO_NOTIFICATION,
    INSTANT,
    EVERY_THREE_DAYS,
    EVERY_SEVEN_DAYS
}
