package gr.xe.android.adactions.savedsearch.viewmodel

import androidx.annotation.StringRes
import gr.xe.android.adactions.R
import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchNotificationFrequency as MobileApiNotificationFrequency

/**
 * Enum representing notification frequency options for saved searches.
 *
 * This enum defines the different frequencies at which users can receive notifications
 * for saved search alerts.
 */
public enum class SavedSearchNotificationFrequency {
    /** No notifications for saved search updates */
    NO_NOTIFICATION,

    /** Immediate notifications when new matching ads are found */
    INSTANT,

    /** Notifications delivered every three days */
    EVERY_THREE_DAYS,

    /** Notifications delivered weekly */
    EVERY_SEVEN_DAYS
}

/**
 * String resource identifier for this notification frequency's localized label.
 */
@get:StringRes
public val SavedSearchNotificationFrequency.textId: Int
    get() = when (this) {
        // The when has no else branch, so adding an enum value fails to compile until it gets a
        // label here.
        SavedSearchNotificationFrequency.INSTANT -> R.string.instant_notification
        SavedSearchNotificationFrequency.NO_NOTIFICATION -> R.string.no_notification
        SavedSearchNotificationFrequency.EVERY_THREE_DAYS -> R.string.every_three_days_notification
        SavedSearchNotificationFrequency.EVERY_SEVEN_DAYS -> R.string.every_seven_days_notification
    }

/**
 * Returns true if this option is a premium feature requiring special access.
 *
 * Currently only "Instant" notifications are premium.
 */
public fun SavedSearchNotificationFrequency.isPremium(): Boolean = when (this) {
    // Every option other than INSTANT falls to false, so a new enum value is non-premium unless
    // added here.
    SavedSearchNotificationFrequency.INSTANT -> true
    else -> false
}

/**
 * Converts this frequency to the mobile API representation.
 */
public fun SavedSearchNotificationFrequency.toMobileApi(): MobileApiNotificationFrequency =
    when (this) {
        // Mapping is by name, one to one; a value added to either enum must be matched on both
        // sides, and the missing else makes the compiler enforce it for this enum.
        SavedSearchNotificationFrequency.INSTANT -> MobileApiNotificationFrequency.INSTANT
        SavedSearchNotificationFrequency.NO_NOTIFICATION -> MobileApiNotificationFrequency.NO_NOTIFICATION
        SavedSearchNotificationFrequency.EVERY_THREE_DAYS -> MobileApiNotificationFrequency.EVERY_THREE_DAYS
        SavedSearchNotificationFrequency.EVERY_SEVEN_DAYS -> MobileApiNotificationFrequency.EVERY_SEVEN_DAYS
    }
