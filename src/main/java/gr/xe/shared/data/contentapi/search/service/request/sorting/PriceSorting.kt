/*
 * Sorts by transaction price, writing the order under "transaction.price"; it extends Sorting
 * directly, not PropertySorting.
 */
package gr.xe.shared.data.contentapi.search.service.request.sorting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceSorting(
    @SerialName("transaction.price")
    override val value: SortingOrder
) : Sorting()
