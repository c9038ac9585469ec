/*
 * Picks how to decode a ranged date filter from its JSON. An object whose first key is the
 * publication origin start date becomes a PublicationOriginStartDateFilter, any other object goes
 * to the shared filter serializer, and a non-object fails through error().
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters

import gr.xe.shared.data.contentapi.search.service.request.filters.RangedDateFilter
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

object RangedDateFilterSerializer : JsonContentPolymorphicSerializer<RangedDateFilter>(RangedDateFilter::class) {
    // The serializer is chosen by the first key of the object.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<out RangedDateFilter> = when {
        // An empty object makes toList()[0] throw before the fallback branch is reached.
        element is JsonObject && element.entries.toList()[0].key == "live_publication.publication_origin_start_date" -> PublicationOriginStartDateFilter.serializer()
        // This is the shared serializer of the same name in another package, not a reference to
        // this object.
        element is JsonObject -> gr.xe.shared.data.contentapi.search.service.request.filters.RangedDateFilterSerializer
        else -> error("RangedDateFilter must be a json object")
    }
}
