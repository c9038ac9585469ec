/*
 * Decides how a RangedFilter is decoded from JSON: the transaction.price key selects PriceFilter,
 * and every other key yields Unsupported. Input that is not a JSON object throws
 * IllegalStateException from checkNotNull, and an object with no entries throws on the first-entry
 * lookup.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import gr.xe.kotlinx.firebase.recordException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

object RangedFilterSerializer :
    JsonContentPolymorphicSerializer<RangedFilter>(RangedFilter::class) {

    // The filter type is chosen by the first key of the json object.
    override fun selectDeserializer(element: JsonElement) =
        when (val key = checkNotNull(element as? JsonObject) { "RangedFilter must be a json object" }.entries.toList()[0].key) {
            "transaction.price" -> PriceFilter.serializer()
            else -> {
                val exception = UnsupportedOperationException(
                    "Unsupported ranged filter <$key>"
                )
                // Logs the unrecognized key through recordException so decoding can go on.
                recordException(exception)
                // Decodes as the Unsupported object, whose range is empty on both sides.
                RangedFilter.Unsupported.serializer()
            }
        }

}
