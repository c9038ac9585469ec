/*
 * Base for filters that carry a list of values, decoded through ValuedFilterSerializer.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.Serializable

@Serializable(with = ValuedFilterSerializer::class)
abstract class ValuedFilter {
    abstract val value: List<*>

    /**
     * Fallback for unrecognised keys; it holds no values.
     */
    @Serializable
    object Unsupported : ValuedFilter() {
        override val value: List<*>
            get() = emptyList<Any>()
    }
}
