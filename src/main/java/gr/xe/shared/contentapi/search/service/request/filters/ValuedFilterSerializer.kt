/*
 * Serializes any ValuedFilter with the serializer of its concrete subclass, which is why each
 * subclass is itself @Serializable, so each filter writes its own JSON key.
 */
package gr.xe.shared.contentapi.search.service.request.filters

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement

object ValuedFilterSerializer : JsonContentPolymorphicSerializer<ValuedFilter>(ValuedFilter::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ValuedFilter> {
        TODO("Not needed so far")
    }
}
