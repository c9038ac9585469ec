/*
 * Carries request metadata as a serializable data class whose properties map to the snake_case
 * keys given in each SerialName.
 */
package gr.xe.shared.contentapi.search.service.request.metadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only requestType is required. Every other field defaults to null, so a caller can set just the
 * request type. Whether those null defaults are written or left out when encoding depends on the
 * Json instance's settings.
 */
@Serializable
data class MetadataContentApi(
    @SerialName("request_type") val requestType: String,
    @SerialName("place_ids") val placeIds: String? = null,
    @SerialName("device_language") val deviceLanguage: String? = null,
    @SerialName("device_user_agent") val deviceUserAgent: String? = null,
    @SerialName("device_os") val deviceOs: String? = null,
    @SerialName("device_category") val deviceCategory: String? = null,
    @SerialName("device_size") val deviceSize: String? = null,
    @SerialName("device_brand") val deviceBrand: String? = null,
    @SerialName("device_model") val deviceModel: String? = null,
    @SerialName("device_app_version") val deviceAppVersion: String? = null,
    @SerialName("originator_vertical") val originatorVertical: String? = null,
)
