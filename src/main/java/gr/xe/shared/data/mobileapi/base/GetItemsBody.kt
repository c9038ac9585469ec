/*
 * Builds the body of a get_items mobile API request, whose argument is an optional list of item
 * ids. As a serializable value class, it encodes as the wrapped request alone.
 */
package gr.xe.shared.data.mobileapi.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class GetItemsBody(
    val value: MobileApiRequest<ActionArgs>
) {

    companion object {
        /**
         * Both the request action and Sys.create use this constant, so the two always name the
         * same action.
         */
        private const val ACTION = "get_items"

        /**
         * A null ids list is passed unchanged into item_ids.
         */
        fun create(
            counter: Int,
            sessionId: String,
            ids: List<String>?
        ) = GetItemsBody(
            MobileApiRequest(
                action = ACTION,
                args = ActionArgs(
                    itemIds = ids
                ),
                sys = MobileApiRequest.Sys.create(
                    sessionId = sessionId,
                    action = ACTION,
                    counter = counter
                )
            )
        )
    }

    @Serializable
    class ActionArgs(
        @SerialName("item_ids")
        val itemIds: List<String>? = null
    )
}
