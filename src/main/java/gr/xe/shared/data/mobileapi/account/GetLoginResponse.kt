package gr.xe.shared.data.mobileapi.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data of a get_loggin reply: the Mobile API access token and the numeric account id.
 */
@Serializable
data class GetLoginResponse(
    val token: Token,
    @SerialName("account_id") val accountId: Long,
) {
    /**
     * The access token has no default, so a reply without it fails to decode.
     */
    @Serializable
    data class Token(
        @SerialName("access_token") val accessToken: String,
    )
}
