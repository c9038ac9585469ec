/*
 * Chooses the concrete serializer that decodes a RangedDateFilter from JSON: the
 * system.creation_date key selects CreationDateFilter, and any other key falls back to
 * Unsupported. A non-object element fails checkNotNull with IllegalStateException, and an empty
 * object fails when its first entry is read.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import gr.xe.kotlinx.firebase.recordException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

object RangedDateFilterSerializer :
    JsonContentPolymorphicSerializer<RangedDateFilter>(RangedDateFilter::class) {

    // The filter type is chosen by the first key of the json object.
    override fun selectDeserializer(element: JsonElement) =
        when (val key = checkNotNull(element as? JsonObject) { "RangedDateFilter must be a json object" }.entries.toList()[0].key) {
            "system.creation_date" -> CreationDateFilter.serializer()
            else -> {
                val exception = UnsupportedOperationException(
                    "Unsupported ranged date filter <$key>"
                )
                // Reports the unknown key as an exception record and keeps decoding instead of
                // throwing.
                recordException(exception)
                // Decodes to the Unsupported object, whose range has both bounds null.
                RangedDateFilter.Unsupported.serializer()
            }
        }

}
