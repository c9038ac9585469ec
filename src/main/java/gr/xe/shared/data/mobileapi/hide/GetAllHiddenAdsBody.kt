/*
 * Builds the request body for the "get_all_hidden_ads" action as a value class around one
 * MobileApiRequest, with GenericBody.ActionArgs holding only the access token.
 */
package gr.xe.shared.data.mobileapi.hide

import gr.xe.shared.data.mobileapi.base.GenericBody
import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Serializes as the wrapped request alone, because kotlinx serialization encodes a value class as
 * its single property.
 */
@Serializable
@JvmInline
value class GetAllHiddenAdsBody(
    val value: MobileApiRequest<GenericBody.ActionArgs>
) {
    companion object {
        private const val ACTION = "get_all_hidden_ads"

        /**
         * Counter and session id go only to the sys block, and the access token goes only into
         * args.
         */
        fun create(
            counter: Int,
            sessionId: String,
            accessToken: String
        ): GetAllHiddenAdsBody =
            GetAllHiddenAdsBody(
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
