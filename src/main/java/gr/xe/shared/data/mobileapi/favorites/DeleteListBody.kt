/*
 * Wraps a MobileApiRequest for the delete_list action in an inline value class, so it serializes
 * as the request itself.
 */
package gr.xe.shared.data.mobileapi.favorites

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class DeleteListBody(
    val value: MobileApiRequest<ListIdActionArgs>
) {
    companion object {
        /**
         * Passed both as the request action and to Sys.create, so both parts name the same action.
         */
        private const val ACTION = "delete_list"

        fun create(counter: Int, sessionId: String, listId: String): DeleteListBody {
            return DeleteListBody(
                MobileApiRequest(
                    ACTION,
                    args = ListIdActionArgs(listId),
                    sys = MobileApiRequest.Sys.create(sessionId, ACTION, counter)
                )
            )
        }
    }
}
