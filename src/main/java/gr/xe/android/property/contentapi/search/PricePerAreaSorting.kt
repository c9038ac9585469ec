/*
 * Holds a SortingOrder for price per unit area; serialization writes the inherited value under the
 * key transaction.price_per_unit_area.
 */
package gr.xe.android.property.contentapi.search

import gr.xe.shared.contentapi.search.service.request.sorting.SortingOrder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PricePerAreaSorting(
    @SerialName("transaction.price_per_unit_area")
    override val value: SortingOrder
): PropertySorting()
