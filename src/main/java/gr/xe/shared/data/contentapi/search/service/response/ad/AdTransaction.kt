/*
 * Carries an ad's transaction values as nullable strings, decoded by kotlinx.serialization.
 */
package gr.xe.shared.data.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key price_per_unit_area fills pricePerArea.
 */
@Serializable
data class AdTransaction(
    val price: String? = null,
    @SerialName("price_per_unit_area") val pricePerArea: String? = null,
    val type: String? = null,
    val channel: String? = null,
)
