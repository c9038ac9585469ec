package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Boolean search filter, serialized as `item.has_solar_water_heater`.
 */
@Serializable
data class HasSolarWaterHeaterFilter(
    @SerialName("item.has_solar_water_heater")
    override val value: List<Boolean> = listOf(true),
) : PropertyValuedFilter()
