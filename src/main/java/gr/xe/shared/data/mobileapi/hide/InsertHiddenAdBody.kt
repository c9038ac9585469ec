/*
 * Builds the JSON body for the insert_hidden_ad call. As a serializable inline value class, it is
 * encoded as the wrapped MobileApiRequest itself, with no extra wrapping field.
 */
package gr.xe.shared.data.mobileapi.hide

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class InsertHiddenAdBody(
    val value: MobileApiRequest<HiddenAdsActionArgs>
) {
    companion object {
        /**
         * Used twice, as the request action and inside Sys, so the two always match.
         */
        private const val ACTION = "insert_hidden_ad"

        fun create(counter: Int, sessionId: String, accessToken: String, id: String): InsertHiddenAdBody {
            // The single id is sent as a one-element itemId list.
            return InsertHiddenAdBody(
                MobileApiRequest(
                    action = ACTION,
                    args = HiddenAdsActionArgs(
                        accessToken = accessToken,
                        itemId = listOf(id)
                    ),
                    sys = MobileApiRequest.Sys.create(
                        sessionId = sessionId,
                        action = ACTION,
                        counter = counter
                    )
                )
            )
        }
    }
}
