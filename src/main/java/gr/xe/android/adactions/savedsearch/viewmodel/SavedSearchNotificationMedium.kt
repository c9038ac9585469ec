package gr.xe.android.adactions.savedsearch.viewmodel

import androidx.annotation.StringRes
import gr.xe.android.adactions.R
import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchNotificationMedium as MobileApiNotificationMedium

/**
 * Enum representing notification medium options for saved searches.
 *
 * This enum defines the different ways users can receive notifications
 * for saved search alerts.
 */
public enum class SavedSearchNotificationMedium {

    /** Email notifications */
    EMAIL,

    /** Mobile push notifications */
    MOBILE_PUSH
}

/**
 * String resource identifier for this notification medium's localized label.
 */
@get:StringRes
public val SavedSearchNotificationMedium.textId: Int
    get() = when (this) {
        // Exhaustive when without else, so a new medium must be given a label here before the code
        // compiles.
        SavedSearchNotificationMedium.EMAIL -> R.string.notification_type_email
        SavedSearchNotificationMedium.MOBILE_PUSH -> R.string.notification_type_mobile_push
    }

/**
 * Converts this medium to the mobile API representation.
 */
public fun SavedSearchNotificationMedium.toMobileApi(): MobileApiNotificationMedium =
    when (this) {
        // One to one by name; any new medium needs a matching API value before this compiles.
        SavedSearchNotificationMedium.EMAIL -> MobileApiNotificationMedium.EMAIL
        SavedSearchNotificationMedium.MOBILE_PUSH -> MobileApiNotificationMedium.MOBILE_PUSH
    }
