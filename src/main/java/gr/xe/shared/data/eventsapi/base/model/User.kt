/*
 * Holds user and visitor identity data for kotlinx.serialization, mapping each Kotlin property to
 * a snake_case JSON key through its SerialName annotation.
 */
package gr.xe.shared.data.eventsapi.base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds when any of these keys is absent.
 */
@Serializable
data class User(
    @SerialName("user_id")
    val userId: String? = null,
    @SerialName("visitor_id")
    val visitorId: String? = null,
    @SerialName("visitor_ip_address")
    val visitorIpAddress: String? = null,
    @SerialName("visitor_country")
    val visitorCountry: String? = null,
    @SerialName("account_id")
    val accountId: String? = null,
    @SerialName("realm_access_roles")
    val realmAccessRoles: List<String>? = null,
)
