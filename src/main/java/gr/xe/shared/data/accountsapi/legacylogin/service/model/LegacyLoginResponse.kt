/*
 * Models the JSON reply to a legacy login, mapping the keys mobile_jwt and account_id onto
 * nullable Kotlin properties.
 */
package gr.xe.shared.data.accountsapi.legacylogin.service.model

import gr.xe.kotlinx.json.IntOrStringToStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * account_id is decoded through IntOrStringToStringSerializer into a String; either field left out
 * of the JSON stays null through its default.
 */
@Serializable
data class LegacyLoginResponse(
    @SerialName("mobile_jwt") val mobileApiAccessToken: String? = null,
    @Serializable(with = IntOrStringToStringSerializer::class) @SerialName("account_id") val accountId: String? = null,
)
