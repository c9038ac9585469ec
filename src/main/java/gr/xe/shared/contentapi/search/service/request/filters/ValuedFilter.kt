/*
 * Base for filters that carry a list of values, serialized through ValuedFilterSerializer.
 */
package gr.xe.shared.contentapi.search.service.request.filters

import kotlinx.serialization.Serializable

@Serializable(ValuedFilterSerializer::class)
abstract class ValuedFilter {
    abstract val value: List<*>
}
