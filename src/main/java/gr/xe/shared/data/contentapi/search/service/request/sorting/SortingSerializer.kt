/*
 * Picks the Sorting subclass from the first key of the JSON object, such as "transaction.price",
 * and that subclass then reads its SortingOrder under the same key.
 */
package gr.xe.shared.data.contentapi.search.service.request.sorting

import gr.xe.kotlinx.firebase.recordException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

object SortingSerializer : JsonContentPolymorphicSerializer<Sorting>(Sorting::class) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Sorting> {
        if (element !is JsonObject) {
            throw IllegalStateException("Sorting must be a json array")
        }

        // Only the first entry decides the type, and an empty object throws here.
        val key = element.entries.toList()[0].key

        return when (key) {
            "system.creation_date" -> CreationDateSorting.serializer()
            "system.effective_date" -> UpdatedDateSorting.serializer()
            "transaction.price" -> PriceSorting.serializer()
            else -> {
                // Unknown keys are passed to recordException instead of failing the decode, and
                // fall back to Unsupported, whose order is always ascending.
                recordException(UnsupportedOperationException("Unsupported sorting filter <$key>"))
                Sorting.Unsupported.serializer()
            }
        }
    }

}
