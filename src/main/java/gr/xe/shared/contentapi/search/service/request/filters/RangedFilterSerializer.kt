/*
 * Writes RangedFilter values as JSON, with the library choosing each value's concrete subclass
 * serializer at encode time.
 */
package gr.xe.shared.contentapi.search.service.request.filters

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement

internal object RangedFilterSerializer : JsonContentPolymorphicSerializer<RangedFilter>(RangedFilter::class) {
    /**
     * Called only when decoding, to choose a subclass from JSON content.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<RangedFilter> {
        TODO("Not needed so far")
    }
}
