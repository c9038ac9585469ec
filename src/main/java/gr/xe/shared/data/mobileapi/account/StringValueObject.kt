/*
 * Wraps one string so it serializes as an object with a value field.
 */
package gr.xe.shared.data.mobileapi.account

import kotlinx.serialization.Serializable

@Serializable
data class StringValueObject(
    val value: String,
)
