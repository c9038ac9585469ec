/*
 * Maps each notification frequency to a numeric id and a premium flag; both whens are exhaustive,
 * so a new constant fails to compile until it is mapped.
 */
@file:JvmName("SavedSearchNotificationFrequencyKt")

package gr.xe.shared.mobileapi.savedsearch

/**
 * INSTANT yields null, unlike NO_NOTIFICATION, which yields 0.
 */
val SavedSearchNotificationFrequency.id: Int?
    get() = when (this) {
        SavedSearchNotificationFrequency.NO_NOTIFICATION -> 0
        SavedSearchNotificationFrequency.INSTANT -> null
        SavedSearchNotificationFrequency.EVERY_THREE_DAYS -> 3
        SavedSearchNotificationFrequency.EVERY_SEVEN_DAYS -> 7
    }

/**
 * Only INSTANT counts as premium.
 */
fun SavedSearchNotificationFrequency.isPremium(): Boolean = when (this) {
    SavedSearchNotificationFrequency.INSTANT -> true
    SavedSearchNotificationFrequency.NO_NOTIFICATION -> false
    SavedSearchNotificationFrequency.EVERY_THREE_DAYS -> false
    SavedSearchNotificationFrequency.EVERY_SEVEN_DAYS -> false
}
