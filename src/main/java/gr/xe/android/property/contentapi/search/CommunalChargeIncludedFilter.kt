/*
 * Holds booleans under item.communal_charge_included as a valued property filter.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Built with no arguments, value is a one-element list holding true.
 */
@Serializable
data class CommunalChargeIncludedFilter(
    // item.communal_charge_included
    @SerialName("item.communal_charge_included")
    override val value: List<Boolean> = listOf(true),
) : PropertyValuedFilter()
