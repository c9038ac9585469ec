/*
 * Sealed base for numeric range filters with Double bounds; Unsupported carries no bounds and
 * stands in for unknown keys.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.Serializable

@Serializable(with = RangedFilterSerializer::class)
sealed class RangedFilter {
    @Serializable
    object Unsupported : RangedFilter() {
        override val value: Range<Double>
            get() = Range(null, null)
    }

    abstract val value: Range<Double>
}
