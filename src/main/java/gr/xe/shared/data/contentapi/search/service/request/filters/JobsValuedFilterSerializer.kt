/*
 * Chooses the JobsValuedFilter serializer for a JSON filter object by its first key: "owner.title"
 * decodes as OwnerTitlesFilter, and any other key is reported with recordException and decoded as
 * the Unsupported filter with an empty value. Input that isn't an object fails with
 * IllegalStateException.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import gr.xe.kotlinx.firebase.recordException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

internal object JobsValuedFilterSerializer :
    JsonContentPolymorphicSerializer<JobsValuedFilter>(JobsValuedFilter::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<JobsValuedFilter> {
        // Jobs filters are always simple objects with a single key
        val filter = element as? JsonObject
            ?: error("ValuedFilter must be a json object")
        val key = filter.entries.toList()[0].key

        return when (key) {
            "owner.title" -> OwnerTitlesFilter.serializer()
            else -> {
                // This branch logs the key instead of throwing.
                recordException(UnsupportedOperationException("Unsupported jobs valued filter <$key>"))
                JobsValuedFilter.Unsupported.serializer()
            }
        }
    }

}
