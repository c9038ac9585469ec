/*
 * Wraps the get_categories_info Mobile API request, which create builds from the session id and
 * counter.
 */
package gr.xe.shared.data.mobileapi.categories.marketplace

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * Serializes as the bare MobileApiRequest it holds; the request has no arguments.
 */
@JvmInline
@Serializable
value class GetCategoriesInfoBody(val value: MobileApiRequest<Unit>) {
    companion object {
        /**
         * The same action name goes into the request and into its sys block.
         */
        private const val ACTION = "get_categories_info"

        /**
         * The counter and session id only feed the sys block. No arguments are passed, since the
         * action takes none.
         */
        fun create(
            sessionCounter: Int,
            sessionId: String,
        ): GetCategoriesInfoBody = GetCategoriesInfoBody(
            MobileApiRequest(
                action = ACTION,
                sys = MobileApiRequest.Sys.create(sessionId, ACTION, sessionCounter),
            )
        )
    }
}
