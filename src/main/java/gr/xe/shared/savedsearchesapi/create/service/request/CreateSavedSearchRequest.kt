/*
 * Carries the data for creating a saved search, and kotlinx.serialization maps each field to a
 * snake_case JSON key; the search name and access token may be null.
 */
package gr.xe.shared.savedsearchesapi.create.service.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Kotlin name userId is serialized under a different key, xe_user_id, and the notification
 * media, being a Set, hold each medium at most once.
 */
@Suppress("PropertyName")
@Serializable
data class CreateSavedSearchRequest(
    val search: String,
    @SerialName("search_name") val searchName: String?,
    @SerialName("notification_frequency") val notificationFrequency: SavedSearchNotificationFrequency,
    @SerialName("notification_media") val notificationMedia: Set<SavedSearchNotificationMedium>,
    @SerialName("access_token") val accessToken: String?,
    @SerialName("xe_user_id") val userId: String,
)
