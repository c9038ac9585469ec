/*
 * Builds the serializable envelope for a mobile API call: an action name, optional typed arguments
 * written as "action_args", and a Sys block. Sys.create signs the session id, action and counter
 * into "v", so a request built through create carries a v that matches its own fields. A null
 * session id is signed as empty text but stays null in the body.
 */
package gr.xe.shared.data.mobileapi.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okio.ByteString.Companion.encodeUtf8

@Serializable
data class MobileApiRequest<ACTION_ARGS>(
    val action: String,
    @SerialName("action_args") val args: ACTION_ARGS? = null,
    val sys: Sys,
) {
    @Serializable
    data class Sys(
        val v: String,
        val counter: Int,
        @SerialName("session_id") val sessionId: String? = null,
    ) {
        companion object {
            /**
             * Wraps the signed string at both ends, joined to the other parts with "*".
             */
            private const val KEY = "API_SIGNING_KEY_PLACEHOLDER"
            /**
             * A character such as 'A' (code 65) becomes "75" in the joined text before hashing.
             */
            fun create(
                sessionId: String?,
                action: String,
                counter: Int,
            ) = Sys(
                v = generateV(sessionId.orEmpty(), action, counter),
                counter = counter,
                sessionId = sessionId,
            )

            // Reverses the keyed payload, shifts each char code by 10, joins the codes
            // as decimal text and returns its upper-case SHA-1 hex.
            fun generateV(
                sessionId: String,
                action: String,
                counter: Int,
            ) = "$KEY*$sessionId*$action*$counter*$KEY".let { str ->
                str.reversed().toCharArray().map { it.code + 10 }.joinToString("")
            }.let { str ->
                str.encodeUtf8().sha1().hex().uppercase()
            }
        }
    }
}
