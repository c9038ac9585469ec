/*
 * Builds the request body for the mobile API's save_user_info action. The companion's create
 * function copies each UserInfo field into ActionArgs together with the access token. It then
 * wraps them in a MobileApiRequest whose sys block comes from the same action, session id and
 * counter. The value class serializes as that wrapped request.
 */
package gr.xe.shared.data.mobileapi.account

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
public value class SaveUserInfoBody(
    public val value: MobileApiRequest<ActionArgs>,
) {

    /**
     * Only access_token and optin get renamed JSON keys; the others use their property names.
     * Whether null optional fields are written depends on the Json configuration.
     */
    @Serializable
    public data class ActionArgs(
        @SerialName("access_token") val accessToken: String,
        val gender: String? = null,
        val name: String? = null,
        @SerialName("optin") val optIn: String? = null,
        val areaName: String? = null,
        val age: String? = null,
        val profession: String? = null,
        val areaIdOld: String? = null,
        val areaIdNew: String? = null,
        val userName: String? = null,
    )

    public companion object {
        /**
         * Passed both as the request action and to Sys.create, so the two always match.
         */
        private const val ACTION: String = "save_user_info"

        /**
         * Passes counter and sessionId through without checking them.
         */
        public fun create(
            counter: Int,
            sessionId: String,
            accessToken: String,
            userInfo: UserInfo,
        ): SaveUserInfoBody = SaveUserInfoBody(
            MobileApiRequest(
                action = ACTION,
                args = ActionArgs(
                    accessToken = accessToken,
                    gender = userInfo.gender,
                    name = userInfo.name,
                    optIn = userInfo.optIn,
                    areaName = userInfo.areaName,
                    age = userInfo.age,
                    profession = userInfo.profession,
                    areaIdOld = userInfo.areaIdOld,
                    areaIdNew = userInfo.areaIdNew,
                    userName = userInfo.userName,
                ),
                sys = MobileApiRequest.Sys.create(
                    sessionId = sessionId,
                    action = ACTION,
                    counter = counter,
                ),
            )
        )
    }
}
