/*
 * Sorting variant whose single order field is written under the transaction.price key.
 */
package gr.xe.shared.contentapi.search.service.request.sorting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceSorting(

    @SerialName("transaction.price")
    override val value: SortingOrder

) : Sorting()
