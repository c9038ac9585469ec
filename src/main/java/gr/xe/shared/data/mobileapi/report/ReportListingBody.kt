/*
 * Builds the request body for reporting a listing: the companion's create assembles the report
 * reasons, the listing's arguments and the session data into one MobileApiRequest and wraps it.
 * The inline value class adds a named type without a separate wrapper object in the payload.
 */
package gr.xe.shared.data.mobileapi.report

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * kotlinx.serialization encodes an inline value class as its single property, so the JSON is the
 * inner MobileApiRequest itself.
 */
@Serializable
@JvmInline
value class ReportListingBody(
    val value: MobileApiRequest<ActionArgs>,
) {
    companion object {

        /**
         * The same action name goes into both the request's action and its sys block.
         */
        private const val ACTION = "report_listing"

        /**
         * Each reason parameter is optional and is copied unchanged into ReportReasons.
         */
        fun create(
            counter: Int,
            sessionId: String,
            accessToken: String,
            adSystemId: String,
            itemType: String,
            notAvailable: String?,
            wrongPrice: String?,
            wrongContent: String?,
            misleading: String?,
            misc: String?,
        ): ReportListingBody {
            return ReportListingBody(
                MobileApiRequest(
                    action = ACTION,
                    args = ActionArgs(
                        accessToken = accessToken,
                        systemId = adSystemId,
                        itemType = itemType,
                        reportReasons = ReportReasons(
                            notAvailable = notAvailable,
                            wrongPrice = wrongPrice,
                            wrongContent = wrongContent,
                            misleading = misleading,
                            misc = misc,
                        )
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


    /**
     * The SerialName annotations give these keys snake_case names.
     */
    @Serializable
    data class ActionArgs(
        @SerialName("access_token") val accessToken: String,
        @SerialName("system_id") val systemId: String,
        @SerialName("item_type") val itemType: String,
        @SerialName("report_reasons") val reportReasons: ReportReasons,
    )

    /**
     * There are no SerialName annotations here, so these keys keep their camelCase property names.
     */
    @Serializable
    data class ReportReasons(
        val notAvailable: String? = null,
        val wrongPrice: String? = null,
        val wrongContent: String? = null,
        val misleading: String? = null,
        val misc: String? = null,
    )
}
