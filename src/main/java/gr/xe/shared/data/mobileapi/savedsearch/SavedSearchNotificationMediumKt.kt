/*
 * Maps each notification medium to its lowercase string id, under a fixed Java class name.
 */
@file:JvmName("SavedSearchNotificationMediumKt")

package gr.xe.shared.data.mobileapi.savedsearch

import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchNotificationMedium.EMAIL
import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchNotificationMedium.MOBILE_PUSH

val SavedSearchNotificationMedium.id: String
    get() =
        when(this) {
            EMAIL -> "email"
            MOBILE_PUSH -> "mobile_push"
        }
