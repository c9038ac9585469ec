/*
 * Builds the request body for deleting a saved search. As a serializable value class, it
 * serializes as its wrapped MobileApiRequest.
 */
package gr.xe.shared.mobileapi.savedsearch

import gr.xe.shared.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class DeleteSavedSearchBody(val value: MobileApiRequest<SearchIdActionArgs>) {

    companion object {
        private const val ACTION = "delete_savesearch"

        /**
         * The same ACTION name goes into the request's action and into Sys.create, along with the
         * session id and counter.
         */
        fun create(
            counter: Int,
            sessionId: String,
            searchId: String
        ) = DeleteSavedSearchBody(
            MobileApiRequest(
                ACTION,
                SearchIdActionArgs(searchId),
                MobileApiRequest.Sys.create(sessionId, ACTION, counter)
            )
        )
    }
}
