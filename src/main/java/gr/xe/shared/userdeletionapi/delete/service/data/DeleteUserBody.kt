/*
 * Serializable request body pairing an action string with a username, which is serialized under
 * the key userName.
 */
package gr.xe.shared.userdeletionapi.delete.service.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteUserBody(
    val action: String,
    @SerialName(value = "userName")
    val username: String
)
