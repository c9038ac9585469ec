/*
 * Flags for one API, decoded from remote config JSON; a flag whose key is absent stays false.
 */
package gr.xe.shared.data.remoteconfig.featuresperapi.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlags(
    @SerialName("open_telemetry_enabled") val isOpenTelemetryEnabled: Boolean = false,
    @SerialName("screen_view_event_enabled") val isScreenViewEventEnabled: Boolean = false,
)
