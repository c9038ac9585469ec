package gr.xe.kotlinx.json

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * A JSON transformer that deserializes a list of strings as a single string.
 * If the given JSON element is an array, it returns the first element of the array.
 * Otherwise, it returns the given JSON element as-is.
 */
object ListStringSerializer : JsonTransformingSerializer<String>(String.serializer()) {

    /**
     * Transforms the given JSON element.
     *
     * @param element The JSON element to be transformed.
     * @return The transformed JSON element.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement {
        // first() throws NoSuchElementException on an empty array; extra elements are dropped.
        return when (element) {
            is JsonArray -> element.first()
            else -> element
        }
    }
}
