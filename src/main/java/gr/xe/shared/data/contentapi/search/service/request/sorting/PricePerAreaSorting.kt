/*
 * Sorts by price per unit area, writing the order under "transaction.price_per_unit_area"; unlike
 * PriceSorting, it extends PropertySorting.
 */
package gr.xe.shared.data.contentapi.search.service.request.sorting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PricePerAreaSorting(
    @SerialName("transaction.price_per_unit_area")
    override val value: SortingOrder
) : PropertySorting()
