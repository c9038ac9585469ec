/*
 * Holds claims decoded from an OAuth access token's JSON.
 */
package gr.xe.shared.domain.login.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if account_id, email or user_id is missing; picture and realm_access default to
 * null.
 */
@Serializable
data class OAuthAccessTokenPayload(
    @SerialName("account_id") val accountId: String,
    val email: String,
    @SerialName("user_id") val userId: String,
    @SerialName("picture") val pictureURL: String? = null,
    @SerialName("realm_access") val realmAccess: RealmAccess? = null,
)
