/*
 * Deserializes an account payload where each text field arrives wrapped in an object holding a
 * value, and exposes plain nullable strings through getters that unwrap it. Premium status and
 * expiry come from the nested premium details.
 */
package gr.xe.shared.data.mobileapi.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserInfo(
    val premiumUserDetails: PremiumUserDetails?,
    @SerialName("gender") private val genderValue: StringValueObject?,
    @SerialName("areaName") private val areaNameValue: StringValueObject?,
    @SerialName("age") private val ageValue: StringValueObject?,
    @SerialName("name") private val nameValue: StringValueObject?,
    @SerialName("profession") private val professionValue: StringValueObject?,
    @SerialName("areaIdOld") private val areaIdOldValue: StringValueObject?,
    @SerialName("areaIdNew") private val areaIdNewValue: StringValueObject?,
    @SerialName("userName") private val userNameValue: StringValueObject?,
    @SerialName("optin") private val optInValue: StringValueObject?,
) {
    val age: String?
        get() = ageValue?.value

    val areaIdNew: String?
        get() = areaIdNewValue?.value

    val areaIdOld: String?
        get() = areaIdOldValue?.value

    val areaName: String?
        get() = areaNameValue?.value

    val gender: String?
        get() = genderValue?.value

    /**
     * True only when the active flag's value is exactly the lowercase string "true"; any other
     * text, or a missing details object or flag, gives false.
     */
    val isPremium: Boolean
        get() = premiumUserDetails?.isActive?.value == "true"

    val premiumDate: String?
        get() = premiumUserDetails?.expirationDate?.value?.let {
            // Requires more than ten characters, so a value of exactly ten characters yields null
            // rather than itself, while a longer one keeps only its first ten.
            if (it.length > 10) {
                it.substring(0, 10)
            } else {
                null
            }
        }

    val name: String?
        get() = nameValue?.value

    val profession: String?
        get() = professionValue?.value

    val userName: String?
        get() = userNameValue?.value

    val optIn: String?
        get() = optInValue?.value
}
