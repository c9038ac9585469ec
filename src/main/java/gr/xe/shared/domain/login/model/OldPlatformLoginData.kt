/*
 * Groups login fields that are all nullable and default to null, so any subset may be set.
 */
package gr.xe.shared.domain.login.model

data class OldPlatformLoginData(
    val mobileApiAccessToken: String? = null,
    val userId: String? = null,
    val email: String? = null,
    val accountId: String? = null,
    val isUserPremium: Boolean? = null,
    val premiumExpirationDate: String? = null,
)
