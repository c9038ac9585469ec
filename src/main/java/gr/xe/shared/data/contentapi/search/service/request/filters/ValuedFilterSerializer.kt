/*
 * Chooses which concrete ValuedFilter to decode from the name of a JSON object's first key. Known
 * keys map to their filter serializers. Any other key is passed to recordException and decoded as
 * ValuedFilter.Unsupported instead of throwing.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import gr.xe.kotlinx.firebase.recordException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

internal object ValuedFilterSerializer : JsonContentPolymorphicSerializer<ValuedFilter>(ValuedFilter::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ValuedFilter> {
        // A non-object element, such as an array or primitive, fails here with
        // IllegalStateException.
        val jsonObject = element as? JsonObject ?: error("ValuedFilter must be a json object")
        // The filter kind is given by the first key of the object.
        val mapKey = jsonObject.entries.toList()[0].key
        // For example, an object whose first key is geo.area_id decodes as GeoAreaIdFilter; later
        // keys play no part in the choice.
        return when (mapKey) {
            "item.item_type" -> ItemTypeFilter.serializer()
            "multimedia.has_images" -> HasImagesFilter.serializer()
            "multimedia.has_videos" -> HasVideosFilter.serializer()
            "geo.area_id" -> GeoAreaIdFilter.serializer()
            "transaction.type" -> TransactionTypeFilter.serializer()
            "transaction.channel" -> TransactionChannelFilter.serializer()
            "item.type" -> ItemSubtypeFilter.serializer()
            else -> {
                val message = "Unsupported valued filter <$mapKey>"
                // The unknown key is reported but not thrown, so the caller still gets a
                // serializer.
                recordException(UnsupportedOperationException(message))
                ValuedFilter.Unsupported.serializer()
            }
        }
    }
}
