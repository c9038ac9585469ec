/*
 * Builds the body of the mobile API request that removes one ad from the hidden list, wrapping a
 * MobileApiRequest that carries the access token and item id in its args.
 */
package gr.xe.shared.data.mobileapi.hide

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Being a value class, it serializes as the wrapped request itself, with no extra object around
 * it.
 */
@JvmInline
@Serializable
value class RemoveHiddenAdsBody(val value: MobileApiRequest<HiddenAdsActionArgs>) {
    companion object {
        /**
         * The same string goes both to the request's action and to Sys.create, so the two always
         * match.
         */
        private const val ACTION = "remove_hidden_ads"

        fun create(
            counter: Int,
            sessionId: String,
            accessToken: String,
            id: String,
        ): RemoveHiddenAdsBody {
            return RemoveHiddenAdsBody(
                MobileApiRequest(
                    action = ACTION,
                    args = HiddenAdsActionArgs(
                        accessToken = accessToken,
                        itemId = listOf(id),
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
}
