package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with electrical parking door
 */
@Serializable
data class HasElectricParkingDoorFilter(
    @SerialName("item.has_electric_parking_door")
    override val value: List<Boolean> = listOf(true)
) :
    PropertyValuedFilter()
