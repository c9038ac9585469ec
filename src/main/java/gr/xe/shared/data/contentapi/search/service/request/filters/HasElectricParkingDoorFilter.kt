/*
 * Serializes a filter whose Boolean list goes out under item.has_electric_parking_door; with no
 * argument it holds listOf(true).
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EncodeDefault needs this opt-in, and it keeps the untouched default in the encoded output.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
public data class HasElectricParkingDoorFilter(
    @SerialName("item.has_electric_parking_door")
    @EncodeDefault
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
