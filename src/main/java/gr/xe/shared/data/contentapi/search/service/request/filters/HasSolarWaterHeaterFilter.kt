/*
 * Models the solar-water-heater search filter, keyed item.has_solar_water_heater, overriding the
 * value of PropertyValuedFilter.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EncodeDefault sends the default list holding true even when it is unset.
 */
@Serializable
data class HasSolarWaterHeaterFilter(
    @EncodeDefault
    @SerialName("item.has_solar_water_heater")
    override val value: List<Boolean> = listOf(true),
) : PropertyValuedFilter()
