/*
 * Extension members give each notification frequency a numeric id and say whether it counts as
 * premium. Both when blocks name every constant, so a new constant will not compile until it is
 * mapped. JvmName fixes the Java class name that holds these members.
 */
@file:JvmName("SavedSearchNotificationFrequencyKt")

package gr.xe.shared.data.mobileapi.savedsearch

import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchNotificationFrequency.EVERY_SEVEN_DAYS
import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchNotificationFrequency.EVERY_THREE_DAYS
import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchNotificationFrequency.INSTANT
import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchNotificationFrequency.NO_NOTIFICATION

val SavedSearchNotificationFrequency.id: Int?
    get() =
        when(this) {
            // INSTANT maps to null while NO_NOTIFICATION is 0, so null and 0 mean different
            // choices.
            INSTANT -> null
            NO_NOTIFICATION -> 0
            // The 3 and 7 match the day counts in the constant names.
            EVERY_THREE_DAYS -> 3
            EVERY_SEVEN_DAYS -> 7
        }

fun SavedSearchNotificationFrequency.isPremium(): Boolean =
        when(this) {
            NO_NOTIFICATION, EVERY_THREE_DAYS, EVERY_SEVEN_DAYS -> false
            // Only INSTANT is premium.
            INSTANT -> true
        }
