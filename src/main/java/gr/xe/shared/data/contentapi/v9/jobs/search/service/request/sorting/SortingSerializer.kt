/*
 * Chooses how to decode a Sorting from JSON. An object whose first key is the publication origin
 * start date becomes a PublicationOriginStartDateSorting, other objects go to the shared
 * serializer, and anything else fails.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.sorting

import gr.xe.shared.data.contentapi.search.service.request.sorting.Sorting
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

object SortingSerializer : JsonContentPolymorphicSerializer<Sorting>(Sorting::class) {
    // The serializer is chosen by the first key of the object.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<out Sorting> = when {
        element is JsonObject && element.entries.toList()[0].key == "live_publication.publication_origin_start_date" -> PublicationOriginStartDateSorting.serializer()
        // This is the shared SortingSerializer from another package, fully qualified so that it is
        // not taken for this object.
        element is JsonObject -> gr.xe.shared.data.contentapi.search.service.request.sorting.SortingSerializer
        else -> error("Sorting must be a json array")
    }
}
