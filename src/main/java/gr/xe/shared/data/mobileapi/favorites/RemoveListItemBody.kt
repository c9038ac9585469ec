/*
 * Wraps a mobile API request that removes one ad from a list, built through create so the action
 * name and session data share one action string.
 */
package gr.xe.shared.data.mobileapi.favorites

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * As an inline value class it serializes as the bare wrapped request, with no extra object around
 * it.
 */
@Serializable
@JvmInline
value class RemoveListItemBody(val value: MobileApiRequest<ListItemActionArgs>) {
    companion object {
        private const val ACTION = "remove_list_item"
        fun create(counter: Int, sessionId: String, listId: String, adId: String): RemoveListItemBody =
            RemoveListItemBody(
                MobileApiRequest(
                    action = ACTION,
                    args = ListItemActionArgs(listId, adId),
                    sys = MobileApiRequest.Sys.create(sessionId, ACTION, counter),
                ),
            )
    }
}
