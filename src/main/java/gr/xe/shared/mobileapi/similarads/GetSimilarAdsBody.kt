/*
 * Builds the request body for the get_similar_ads action. create wraps the ad id in
 * ItemIdActionArgs and passes the session id, the action and the counter to
 * MobileApiRequest.Sys.create, then wraps the finished request in this inline class.
 */
package gr.xe.shared.mobileapi.similarads

import gr.xe.shared.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class GetSimilarAdsBody(
    val value: MobileApiRequest<ItemIdActionArgs>
) {

    companion object {
        /**
         * One constant feeds both the action field and Sys.create, so the two always match.
         */
        private const val ACTION = "get_similar_ads"

        fun create(counter: Int, sessionId: String, adId: String): GetSimilarAdsBody {
            return GetSimilarAdsBody(
                MobileApiRequest(
                    action = ACTION,
                    request = ItemIdActionArgs(adId),
                    system = MobileApiRequest.Sys.create(sessionId, ACTION, counter)
                )
            )
        }
    }

}
