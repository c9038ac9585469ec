/*
 * Returns a random version 4 UUID as a 36-character string.
 */
package gr.xe.kotlinx.uuid

import java.util.UUID

fun randomUUID(): String {
    return UUID.randomUUID().toString()
}
