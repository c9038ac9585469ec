/*
 * Serializable pair of an access token and a contact, with the token serialized under the name
 * access_token.
 */
package gr.xe.shared.data.mobileapi.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserContactActionArgs(
    @SerialName("access_token") val accessToken: String,
    val contact: String,
)
