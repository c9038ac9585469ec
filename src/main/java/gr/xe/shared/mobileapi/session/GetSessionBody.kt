/*
 * Builds the request body for the get_session action. Create fills ActionArgs with the fixed
 * language and API version plus the caller's device data, builds a Sys block from the counter, and
 * wraps both in a MobileApiRequest. Because this is a value class, kotlinx.serialization writes
 * the wrapped request directly.
 */
package gr.xe.shared.mobileapi.session

import gr.xe.shared.mobileapi.base.MobileApiRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class GetSessionBody(val value: MobileApiRequest<ActionArgs>) {

    companion object {

        private const val ACTION = "get_session"
        private const val API_VERSION = "1.71"

        fun create(
            counter: Int,
            phoneUuid: String,
            appId: String,
            registrationId: String?,
            deviceType: String = ""
        ): GetSessionBody {
            // NotificationStatus is "1" only when a registrationId is given. With a null
            // registrationId, both notification fields stay null.
            val args = ActionArgs(
                deviceType = deviceType,
                language = "el_GR",
                apiVersion = API_VERSION,
                appId = appId,
                phoneUuid = phoneUuid,
                notificationToken = registrationId,
                notificationStatus = if (registrationId != null) "1" else null
            )
            // The same ACTION string goes to both Sys and the request, so the two always name the
            // same action.
            val sys = MobileApiRequest.Sys.create(null, ACTION, counter)
            return GetSessionBody(
                MobileApiRequest(
                    ACTION,
                    args,
                    sys
                )
            )
        }

    }

    /**
     * SerialName maps each property to a snake_case JSON key, while language keeps its Kotlin name
     * as its key.
     */
    @Serializable
    data class ActionArgs(
        @SerialName("device_type")
        val deviceType: String,
        val language: String,  // eg "el_GR"
        @SerialName("api_version")
        val apiVersion: String, // eg "1.71"
        @SerialName("app_id")
        val appId: String,
        @SerialName("phone_uuid")
        val phoneUuid: String,
        @SerialName("notification_token")
        val notificationToken: String? = null,
        @SerialName("notification_status")
        val notificationStatus: String? = null
    )

}
