/*
 * Builds the serializable body for the get_session request. create fills ActionArgs with a fixed
 * language and API version plus the caller's device, app and phone identifiers, then wraps them in
 * a MobileApiRequest whose sys block gets the action and counter. As a value class, the body
 * serializes as the wrapped MobileApiRequest itself.
 */
package gr.xe.shared.data.mobileapi.session

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class GetSessionBody(
    val value: MobileApiRequest<ActionArgs>,
) {

    /**
     * Each property maps to a snake_case JSON key; the two notification fields default to null.
     */
    @Serializable
    data class ActionArgs(

        @SerialName("device_type")
        val deviceType: String,

        @SerialName("language")
        val language: String,

        @SerialName("api_version")
        val apiVersion: String,

        @SerialName("app_id")
        val appId: String,

        @SerialName("phone_uuid")
        val phoneUuid: String,

        @SerialName("notification_token")
        val notificationToken: String? = null,

        @SerialName("notification_status")
        val notificationStatus: String? = null,
    )

    companion object {

        private const val ACTION = "get_session"

        private const val API_VERSION = "1.71"

        fun create(
            counter: Int,
            phoneUuid: String,
            appId: String,
            registrationId: String?,
            deviceType: String = "",
        ): GetSessionBody {
            // Notifications count as enabled only when a registration id is present
            val notificationStatus = if (registrationId != null) {
                "1"
            } else {
                // With a null registrationId, notificationToken and notificationStatus are both
                // null.
                null
            }

            // ACTION feeds both the request and its sys block, so the two always name the same
            // action.
            return GetSessionBody(
                MobileApiRequest(
                    action = ACTION,
                    args = ActionArgs(
                        deviceType = deviceType,
                        language = "el_GR",
                        apiVersion = API_VERSION,
                        appId = appId,
                        notificationToken = registrationId,
                        phoneUuid = phoneUuid,
                        notificationStatus = notificationStatus,
                    ),
                    sys = MobileApiRequest.Sys.create(null, ACTION, counter),
                )
            )
        }
    }
}
