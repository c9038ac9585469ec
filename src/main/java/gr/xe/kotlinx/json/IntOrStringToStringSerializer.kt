package gr.xe.kotlinx.json

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * A serializer to transform an integer or a string into a string.
 */
object IntOrStringToStringSerializer : JsonTransformingSerializer<String>(String.serializer()) {

    /**
     * Transforms the given json element.
     * @param element The json element to be transformed.
     * @return The transformed json element. Returns a string json element if the
     * given element is a non-string primitive; otherwise, returns the given element.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement {
        // Numbers and booleans become strings, for example 42 becomes "42" and true becomes
        // "true"; JsonNull is a primitive too, so it becomes "null".
        return if (element is JsonPrimitive && !element.isString) {
            JsonPrimitive(value = element.content)
        } else {
            // Strings, objects and arrays pass through unchanged, so objects and arrays still fail
            // string decoding.
            element
        }
    }
}
