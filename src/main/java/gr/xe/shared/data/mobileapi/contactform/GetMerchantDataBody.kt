/*
 * Builds the body for the get_merchant_data mobile API request: create wraps the id in ActionArgs
 * and passes the same action name to both the request and its Sys block, together with the session
 * id and counter.
 */
package gr.xe.shared.data.mobileapi.contactform

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class GetMerchantDataBody(
    val value: MobileApiRequest<ActionArgs>
) {

    companion object {
        private const val ACTION = "get_merchant_data"

        fun create(counter: Int, sessionId: String, id: String) = GetMerchantDataBody(
            MobileApiRequest(
                action = ACTION,
                args = ActionArgs(id = id),
                sys = MobileApiRequest.Sys.create(
                    sessionId = sessionId,
                    action = ACTION,
                    counter = counter
                )
            )
        )
    }

    /**
     * The id is serialized under the key Owner.group_id, not under id.
     */
    @Serializable
    data class ActionArgs(
        @SerialName("Owner.group_id")
        val id: String
    )
}
