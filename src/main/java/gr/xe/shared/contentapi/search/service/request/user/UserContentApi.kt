/*
 * Holds the user identity fields, serialized under snake_case JSON keys and Parcelable so it can
 * be passed between Android components.
 */
package gr.xe.shared.contentapi.search.service.request.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only visitorId is non-nullable; userId and isUserPremium may be null.
 */
@Parcelize
@Serializable
data class UserContentApi(
    @SerialName("xe_user_id") val userId: String?,
    @SerialName("visitor_id") val visitorId: String,
    @SerialName("is_premium_user") val isUserPremium: Boolean?
) : Parcelable
