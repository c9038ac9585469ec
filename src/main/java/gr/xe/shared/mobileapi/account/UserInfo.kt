/*
 * Reads a user account record whose text fields each arrive wrapped in a StringValueObject under
 * their own serial names. The getters unwrap them into plain nullable strings, and premium status
 * and a shortened expiry date are derived from the nested premium details.
 */
package gr.xe.shared.mobileapi.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserInfo(
    val premiumUserDetails: PremiumUserDetails?,
    @SerialName("gender") val genderValue: StringValueObject?,
    @SerialName("areaName") private val areaNameValue: StringValueObject?,
    @SerialName("age") private val ageValue: StringValueObject?,
    @SerialName("name") val nameValue: StringValueObject?,
    @SerialName("profession") private val professionValue: StringValueObject?,
    @SerialName("areaIdOld") private val areaIdOldValue: StringValueObject?,
    @SerialName("areaIdNew") private val areaIdNewValue: StringValueObject?,
    @SerialName("userName") private val userNameValue: StringValueObject?,
    @SerialName("optin") val optInValue: StringValueObject?
) {

    /**
     * Each getter returns the wrapped value, or null when the wrapper itself is absent.
     */
    val gender: String?
        get() = genderValue?.value

    val areaName: String?
        get() = areaNameValue?.value

    val age: String?
        get() = ageValue?.value

    val name: String?
        get() = nameValue?.value

    val profession: String?
        get() = professionValue?.value

    val areaIdOld: String?
        get() = areaIdOldValue?.value

    val areaIdNew: String?
        get() = areaIdNewValue?.value

    val userName: String?
        get() = userNameValue?.value

    val optIn: String?
        get() = optInValue?.value

    /**
     * Keeps the first 10 characters of the expiry value; for example, a 19-character value yields
     * its first 10, while a missing value or one of 10 characters or fewer yields null.
     */
    val premiumDate: String?
        get() = if (premiumUserDetails?.expirationDate?.value == null) null else
            if (premiumUserDetails.expirationDate.value.length > 10)
                premiumUserDetails.expirationDate.value.substring(0, 10)
            else
        null

    fun isPremium(): Boolean {
        // Only the exact lowercase text "true" counts; missing details, a missing flag or value,
        // or any other text gives false.
        return premiumUserDetails?.isActive?.value == "true"
    }
}
