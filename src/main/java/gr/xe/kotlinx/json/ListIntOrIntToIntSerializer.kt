package gr.xe.kotlinx.json

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.intOrNull

/**
 * A JSON serializer for handling lists that contain integers and a single integer value.
 */
object ListIntOrIntToIntSerializer : JsonTransformingSerializer<Int>(Int.serializer()) {

    /**
     * Transforms the given JSON element during deserialization.
     *
     * @param element the JSON element to be transformed.
     * @return the transformed JSON element.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement {
        return if (element is JsonArray) {
            // Takes the first integer element, so [ "a", 7, 9 ] yields 7; an empty array or one
            // with no integers yields 0.
            element.firstOrNull { it is JsonPrimitive && it.intOrNull != null } ?: JsonPrimitive(value = 0)
        } else {
            // Non-array input is passed through, so a plain 5 decodes as 5.
            element
        }
    }
}
