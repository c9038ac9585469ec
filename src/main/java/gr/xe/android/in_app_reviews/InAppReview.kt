/*
 * Serializable in-app review settings: an on/off flag that is off by default, and optional
 * triggers.
 */
package gr.xe.android.in_app_reviews

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InAppReview(
    val triggers: List<Trigger>? = null,
    @SerialName(value = "enabled")
    val isEnabled: Boolean = false
)
