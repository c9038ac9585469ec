/*
 * Base type for sort criteria, each holding one SortingOrder and serialized through
 * SortingSerializer.
 */
package gr.xe.shared.contentapi.search.service.request.sorting

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = SortingSerializer::class)
sealed class Sorting {
    abstract val value: SortingOrder

    companion object {
        /**
         * Returns SortingSerializer itself, so Sorting.serializer() resolves to the custom
         * serializer.
         */
        fun serializer(): KSerializer<Sorting> = SortingSerializer
    }
}
