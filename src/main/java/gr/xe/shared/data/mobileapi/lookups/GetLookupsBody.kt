/*
 * Builds the body of the mobile API request for lookups, which sends no args and so leaves that
 * parameter to the MobileApiRequest constructor's default.
 */
package gr.xe.shared.data.mobileapi.lookups

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Serializes as the wrapped request alone, since value classes add no outer object.
 */
@JvmInline
@Serializable
value class GetLookupsBody(val value: MobileApiRequest<Unit?>) {

    companion object {

        /**
         * Passed to both the request and Sys.create so their action values agree.
         */
        private const val ACTION = "get_lookups"

        fun create(
            counter: Int,
            sessionId: String,
        ): GetLookupsBody {
            return GetLookupsBody(
                MobileApiRequest(
                    action = ACTION,
                    sys = MobileApiRequest.Sys.create(
                        sessionId = sessionId,
                        action = ACTION,
                        counter = counter,
                    ),
                )
            )
        }
    }
}
