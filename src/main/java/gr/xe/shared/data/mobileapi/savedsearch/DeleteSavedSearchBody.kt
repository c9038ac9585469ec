/*
 * Wraps a MobileApiRequest that deletes a saved search in an inline value class, which create
 * builds from a search id, session id and counter.
 */
package gr.xe.shared.data.mobileapi.savedsearch

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class DeleteSavedSearchBody(val value: MobileApiRequest<SearchIdActionArgs>) {
    companion object {
        /**
         * Used both as the request action and in Sys.create, so the two always match.
         */
        private const val ACTION = "delete_savesearch"

        fun create(counter: Int, sessionId: String, searchId: String): DeleteSavedSearchBody =
            DeleteSavedSearchBody(
                MobileApiRequest(
                    action = ACTION,
                    args = SearchIdActionArgs(searchId = searchId),
                    sys = MobileApiRequest.Sys.create(
                        sessionId = sessionId,
                        action = ACTION,
                        counter = counter
                    )
                )
            )
    }
}
