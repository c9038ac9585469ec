/*
 * Gives each notification medium a lowercase string id; the exhaustive when forces every new
 * medium to get one.
 */
@file:JvmName("SavedSearchNotificationMediumKt")

package gr.xe.shared.mobileapi.savedsearch

val SavedSearchNotificationMedium.id: String
    get() = when (this) {
        SavedSearchNotificationMedium.EMAIL -> "email"
        SavedSearchNotificationMedium.MOBILE_PUSH -> "mobile_push"
    }
