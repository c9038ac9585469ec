/*
 * Wraps a MobileApiRequest for the add_list_item action, so callers build the request body from
 * plain ids instead of assembling its parts themselves.
 */
package gr.xe.shared.data.mobileapi.favorites

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class AddListItemBody(
    val value: MobileApiRequest<ListItemActionArgs>,
) {
    companion object {
        private const val ACTION = "add_list_item"

        /**
         * The same ACTION string names both the request and its Sys block, which keeps the two in
         * step.
         */
        fun create(
            counter: Int,
            sessionId: String,
            listId: String,
            adId: String,
        ): AddListItemBody = AddListItemBody(
            MobileApiRequest(
                ACTION,
                ListItemActionArgs(listId, adId),
                MobileApiRequest.Sys.create(sessionId, ACTION, counter),
            )
        )
    }
}
