/*
 * Builds the request body for the auto-suggest action: create wraps the access token and channel
 * list in ActionArgs and pairs them with a Sys block made from the same action name.
 */
package gr.xe.shared.data.mobileapi.categories.automoto

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlin.jvm.JvmInline
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for the `get_auto_suggest` mobile API action.
 */
@Serializable
@JvmInline
internal value class GetAutoSuggestBody private constructor(
    val value: MobileApiRequest<ActionArgs>,
) {
    /**
     * The channel list is sent under its dotted key exactly as written, not as a nested object.
     */
    @Serializable
    internal data class ActionArgs(
        @SerialName("access_token")
        val accessToken: String,
        @SerialName("Transaction.type_channel")
        val typeChannel: List<String>,
    )

    companion object {
        /**
         * Used for both the request and its Sys block, so the two action names match.
         */
        private const val ACTION = "get_auto_suggest"

        /**
         * The constructor is private, so this is the only way to build a body; counter and
         * sessionId go only into Sys.
         */
        fun create(
            counter: Int,
            sessionId: String,
            accessToken: String,
            typeChannel: List<String>,
        ): GetAutoSuggestBody = GetAutoSuggestBody(
            value = MobileApiRequest(
                ACTION,
                args = ActionArgs(
                    accessToken = accessToken,
                    typeChannel = typeChannel,
                ),
                sys = MobileApiRequest.Sys.create(
                    sessionId = sessionId,
                    action = ACTION,
                    counter = counter,
                ),
            ),
        )
    }
}
