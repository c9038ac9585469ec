/*
 * Carries the user identity for search requests, serialized with snake_case JSON keys and
 * parcelable so it can be passed between Android components.
 */
package gr.xe.shared.data.contentapi.search.service.request.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only visitorId is required; userId and isUserPremium may be null.
 */
@Parcelize
@Serializable
data class User(
    @SerialName("xe_user_id")
    val userId: String?,
    @SerialName("visitor_id")
    val visitorId: String,
    @SerialName("is_premium_user")
    val isUserPremium: Boolean?
) : Parcelable
