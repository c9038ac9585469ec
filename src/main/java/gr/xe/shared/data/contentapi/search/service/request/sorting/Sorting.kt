package gr.xe.shared.data.contentapi.search.service.request.sorting

import kotlinx.serialization.Serializable

/**
 * Each subtype is picked by SortingSerializer from the object's key, not by a type discriminator.
 */
@Serializable(with = SortingSerializer::class)
abstract class Sorting {

    abstract val value: SortingOrder

    // Fallback for sorting keys that are not supported
    @Serializable
    object Unsupported : Sorting() {
        /**
         * Unknown keys have no order to read, so ascending is reported as the default.
         */
        override val value: SortingOrder get() = SortingOrder(SortingOrder.OrderType.ASCENDING)
    }
}
