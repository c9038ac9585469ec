/*
 * Builds the serializable request that fetches a user's favorites lists, combining the access
 * token with the session id and counter.
 */
package gr.xe.shared.data.mobileapi.favorites

import gr.xe.shared.data.mobileapi.base.GenericBody
import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * Because this is a kotlinx.serialization value class, it serializes as the wrapped
 * MobileApiRequest with no extra wrapper object.
 */
@Serializable
@JvmInline
value class GetFavoritesBody(val value: MobileApiRequest<GenericBody.ActionArgs>) {
    companion object {
        /**
         * This action is used both as the request action and inside Sys.create, so the two stay in
         * step.
         */
        private const val ACTION = "get_lists"

        fun create(counter: Int, sessionId: String, accessToken: String): GetFavoritesBody {
            return GetFavoritesBody(
                MobileApiRequest(
                    action = ACTION,
                    args = GenericBody.ActionArgs(
                        accessToken = accessToken
                    ),
                    sys = MobileApiRequest.Sys.create(sessionId, ACTION, counter)
                )
            )
        }
    }
}
