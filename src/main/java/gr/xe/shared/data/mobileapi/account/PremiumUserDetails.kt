/*
 * Premium status as wrapped string values; expiration date may be absent.
 */
package gr.xe.shared.data.mobileapi.account

import kotlinx.serialization.Serializable

@Serializable
data class PremiumUserDetails(
    val isActive: StringValueObject,
    val expirationDate: StringValueObject? = null,
)
