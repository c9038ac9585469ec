/*
 * Describes an ad report as a kotlinx.serialization payload, mapping each Kotlin property to a
 * snake_case JSON key and nesting optional device and user event objects.
 */
package gr.xe.shared.data.reportsapi.submit.service.request.report

import gr.xe.shared.data.reportsapi.submit.service.request.DeviceEvent
import gr.xe.shared.data.reportsapi.submit.service.request.UserEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only adId and reportReasons lack defaults, so every Report must supply them; reportReasons is
 * written under the key "report_types".
 */
@Serializable
data class Report(
    @SerialName("ad_id") val adId: String,
    @SerialName("ad_url") val adUrl: String? = null,
    @SerialName("current_page_url") val currentPageUrl: String? = null,
    @SerialName("device_event_dto") val deviceEvent: DeviceEvent? = null,
    @SerialName("report_details") val reportDetails: String? = null,
    @SerialName("report_types") val reportReasons: List<String>,
    @SerialName("reporter_email") val reporterEmail: String? = null,
    @SerialName("user_event_dto") val userEvent: UserEvent? = null
)
