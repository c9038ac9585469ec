/*
 * Base for date range filters with string bounds, decoded through RangedDateFilterSerializer.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.Serializable

@Serializable(with = RangedDateFilterSerializer::class)
abstract class RangedDateFilter {
    @Serializable
    object Unsupported : RangedDateFilter() {
        /**
         * Builds a fresh range with both bounds null on every read.
         */
        override val value: Range<String>
            get() = Range(null, null)
    }

    abstract val value: Range<String>
}
