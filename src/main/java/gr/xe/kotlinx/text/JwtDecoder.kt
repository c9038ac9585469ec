package gr.xe.kotlinx.text

interface JwtDecoder<T> {
    fun String.decodePayload(): T

    fun String.getPayload(): String {
        // A JWT is header.payload.signature; the payload is part 1.
        val parts = this.split(".")

        // Input without a dot throws IndexOutOfBoundsException here.
        return parts[1]
    }
}
