/*
 * Builds the body for the rectangle-area request: a MobileApiRequest whose arguments are the
 * rectangle corners and whose Sys block carries session and counter.
 */
package gr.xe.shared.data.mobileapi.area

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class AreasInRectBody(val value: MobileApiRequest<InRectActionArgs>) {

    companion object {
        /**
         * Used twice per request, as the top-level action and inside the Sys block.
         */
        private const val ACTION = "areas_in_rect"

        fun create(counter: Int, sessionId: String, fromLng: Double,
                   fromLat: Double,
                   toLng: Double,
                   toLat: Double): AreasInRectBody {
            // Corners are passed positionally as longitude then latitude, matching the parameter
            // order.
            return AreasInRectBody(value = MobileApiRequest(
                action = ACTION,
                args = InRectActionArgs(fromLng,
                    fromLat,
                    toLng,
                    toLat),
                sys = MobileApiRequest.Sys.create(sessionId = sessionId, action = ACTION, counter = counter)
            ))
        }
    }
}
