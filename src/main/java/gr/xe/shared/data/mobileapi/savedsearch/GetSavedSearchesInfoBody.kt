/*
 * Builds the serializable request for the get_savesearch mobile API action; as an inline value
 * class it serializes as the wrapped MobileApiRequest itself.
 */
package gr.xe.shared.data.mobileapi.savedsearch

import gr.xe.shared.data.mobileapi.base.GenericBody
import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class GetSavedSearchesInfoBody(val value: MobileApiRequest<GenericBody.ActionArgs>) {

    companion object {
        private const val ACTION = "get_savesearch"

        /**
         * ACTION goes to both the request and Sys.create, so the two always match; the access
         * token is the only action argument.
         */
        fun create(counter: Int, sessionId: String, accessToken: String): GetSavedSearchesInfoBody {
            return GetSavedSearchesInfoBody(
                MobileApiRequest(
                    action = ACTION,
                    args = GenericBody.ActionArgs(
                        accessToken = accessToken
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
