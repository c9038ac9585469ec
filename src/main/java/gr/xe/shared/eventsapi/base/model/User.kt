/*
 * Carries user and visitor identity details as a kotlinx serializable model that maps each
 * property to a snake_case JSON key.
 */
package gr.xe.shared.eventsapi.base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers may construct it with any subset of values.
 */
@Serializable
data class User(
    @SerialName("user_id") val userId: String? = null,
    @SerialName("visitor_id") val visitorId: String? = null,
    @SerialName("visitor_ip_address") val visitorIpAddress: String? = null,
    @SerialName("visitor_country") val visitorCountry: String? = null,
    @SerialName("account_id") val accountId: String? = null,
)
