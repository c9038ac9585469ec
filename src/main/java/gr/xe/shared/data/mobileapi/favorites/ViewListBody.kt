/*
 * Builds the request body for the "view_list" action: the body wraps one MobileApiRequest whose
 * args carry only the list id and whose sys block gets the session id and counter.
 */
package gr.xe.shared.data.mobileapi.favorites

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * As a serializable value class, it serializes as the wrapped request itself, with no outer
 * object.
 */
@Serializable
@JvmInline
value class ViewListBody(
    val value: MobileApiRequest<ListIdActionArgs>
) {
    companion object {
        private const val ACTION = "view_list"

        /**
         * ACTION is passed both to the request and to Sys.create, so the two always match.
         */
        fun create(
            counter: Int,
            sessionId: String,
            listId: String
        ): ViewListBody =
            ViewListBody(
                MobileApiRequest(
                    action = ACTION,
                    args = ListIdActionArgs(
                        listId = listId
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
