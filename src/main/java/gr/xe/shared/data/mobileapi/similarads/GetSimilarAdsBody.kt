/*
 * Builds the request body for fetching ads similar to a given ad. As an inline value class, it
 * serializes as the wrapped MobileApiRequest alone.
 */
package gr.xe.shared.data.mobileapi.similarads

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class GetSimilarAdsBody(
    val value: MobileApiRequest<ItemIdActionArgs>
) {

    companion object {
        private const val ACTION = "get_similar_ads"
        /**
         * ACTION fills both the request's action and its sys block, so the two always match. The
         * counter and sessionId go straight to Sys.create.
         */
        fun create(counter: Int, sessionId: String, adId: String) = GetSimilarAdsBody(
            MobileApiRequest(
                action = ACTION,
                args = ItemIdActionArgs(adId),
                sys = MobileApiRequest.Sys.create(sessionId, ACTION, counter)
            )
        )
    }
}
