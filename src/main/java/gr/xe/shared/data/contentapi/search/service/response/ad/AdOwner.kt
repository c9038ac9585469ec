/*
 * Holds the owner details attached to an ad, decoded by kotlinx.serialization from snake_case JSON
 * keys into Kotlin properties.
 */
package gr.xe.shared.data.contentapi.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON decodes to null rather than
 * failing; the creation date stays an unparsed string.
 */
@Serializable
data class AdOwner(
    @SerialName("owner_email") val email: String? = null,
    @SerialName("owner_type") val type: String? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("logo") val logo: String? = null,
    @SerialName("address") val address: String? = null,
    @SerialName("profile_description") val profileDescription: String? = null,
    @SerialName("website") val website: String? = null,
    @SerialName("total_number_of_active_ads") val totalAds: Int? = null,
    @SerialName("professional_account_creation_date") val creationDate: String? = null,
    @SerialName("is_commercial") val isCommercial: Boolean? = null
)
