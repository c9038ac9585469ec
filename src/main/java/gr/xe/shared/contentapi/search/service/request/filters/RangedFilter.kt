package gr.xe.shared.contentapi.search.service.request.filters

import kotlinx.serialization.Serializable

/**
 * Not expected to be used; its serializer does not support deserialization.
 */
@Serializable(with = RangedFilterSerializer::class)
sealed class RangedFilter {
    /**
     * Each ranged filter holds its bounds as a Range; either bound may be null.
     */
    abstract val value: Range
}
