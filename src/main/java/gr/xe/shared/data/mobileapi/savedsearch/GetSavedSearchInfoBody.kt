/*
 * Wraps a MobileApiRequest that fetches one saved search in an inline value class. create puts the
 * access token and search id into args and passes the session, counter and the same action name to
 * Sys.create.
 */
package gr.xe.shared.data.mobileapi.savedsearch

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class GetSavedSearchInfoBody(val value: MobileApiRequest<ActionArgs>) {
    companion object {
        private const val ACTION = "get_single_savesearch"

        /**
         * The parameter order differs from DeleteSavedSearchBody.create, so named arguments avoid
         * swapped strings.
         */
        fun create(searchId: String, counter: Int, sessionId: String, accessToken: String): GetSavedSearchInfoBody =
            GetSavedSearchInfoBody(
                MobileApiRequest(
                    action = ACTION,
                    args = ActionArgs(
                        accessToken = accessToken,
                        searchId = searchId
                    ),
                    sys = MobileApiRequest.Sys.create(
                        sessionId = sessionId,
                        action = ACTION,
                        counter = counter
                    )
                )
            )
    }

    /**
     * Serialized with the keys access_token and search_id as the request args.
     */
    @Serializable
    data class ActionArgs(
        @SerialName("access_token")
        val accessToken: String,
        @SerialName("search_id")
        val searchId: String
    )
}
