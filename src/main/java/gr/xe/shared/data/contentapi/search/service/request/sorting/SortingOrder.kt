/*
 * Holds a sort direction that is written to JSON as an object whose order field is "asc" or
 * "desc".
 */
package gr.xe.shared.data.contentapi.search.service.request.sorting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SortingOrder(
    val order: OrderType,
) {

    @Serializable
    enum class OrderType {
        @SerialName("asc")
        ASCENDING,

        @SerialName("desc")
        DESCENDING,
    }

}
