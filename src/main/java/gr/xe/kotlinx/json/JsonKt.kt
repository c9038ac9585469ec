/*
 * Provides one shared Json instance that is created lazily and ignores unknown keys. Reified
 * helpers use it to decode a string into T or to encode a value as a string.
 */
package gr.xe.kotlinx.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

public val json: Json by lazy {
    Json {
        ignoreUnknownKeys = true
    }
}

public inline fun <reified T> String.fromJson(): T {
    return json.decodeFromString(
        deserializer = json.serializersModule.serializer(),
        string = this
    )
}

public inline fun <reified T : Any> T.toJson(): String {
    return json.encodeToString(
        serializer = json.serializersModule.serializer(),
        value = this
    )
}
