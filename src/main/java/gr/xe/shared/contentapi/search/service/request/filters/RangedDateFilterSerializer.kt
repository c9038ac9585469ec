/*
 * Serializes RangedDateFilter values to JSON by handing each one to the serializer of its concrete
 * subclass.
 */
package gr.xe.shared.contentapi.search.service.request.filters

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement

internal object RangedDateFilterSerializer : JsonContentPolymorphicSerializer<RangedDateFilter>(
    RangedDateFilter::class
) {
    /**
     * When decoding, this would pick the subclass from the element's content.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<RangedDateFilter> {
        TODO("Not needed so far")
    }
}
