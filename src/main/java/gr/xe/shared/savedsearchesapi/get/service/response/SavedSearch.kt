/*
 * Models one saved search as a kotlinx-serializable value, generic over the type SR of its stored
 * criteria, with snake_case JSON keys mapped onto the properties.
 */
package gr.xe.shared.savedsearchesapi.get.service.response

import gr.xe.shared.savedsearchesapi.create.service.request.SavedSearchNotificationFrequency
import gr.xe.shared.savedsearchesapi.create.service.request.SavedSearchNotificationMedium
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A serializer for SR must be available. The JSON key xe_user_id becomes userId, and only the
 * name, frequency, media and token fields accept null.
 */
@Serializable
data class SavedSearch<SR>(
    val id: String,
    val search: SR,
    @SerialName("search_name") val searchName: String?,
    @SerialName("notification_frequency") val notificationFrequency: SavedSearchNotificationFrequency?,
    @SerialName("notification_media") val notificationMedia: Set<SavedSearchNotificationMedium>?,
    @SerialName("access_token") val accessToken: String?,
    @SerialName("xe_user_id") val userId: String,
)
