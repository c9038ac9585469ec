package gr.xe.shared.data.accountsapi.accounts.service

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Every field is written out, including ones still holding their default value
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class DeactivateAccountBody (
    @EncodeDefault
    @SerialName("status_reason")
    val statusReason: String = "User request" as String,
    @EncodeDefault
    @SerialName("user_reason")
    val userReason: String = "Other" as String,
    @EncodeDefault
    @SerialName("other_reason")
    val otherReason: String = "Other" as String
)
