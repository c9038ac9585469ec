package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with central heating
 */
@Serializable
data class HasCentralHeatingFilter(
    @SerialName("item.has_central_heating")
    override val value: List<Boolean> = listOf(true)
) :
    PropertyValuedFilter()
