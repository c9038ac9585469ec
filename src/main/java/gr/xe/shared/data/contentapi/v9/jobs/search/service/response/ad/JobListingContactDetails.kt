package gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contact info for a job listing.
 */
@Serializable
data class JobListingContactDetails(
    @SerialName("phone_number") val phoneNumber: String? = null,
    @SerialName("email_address") val emailAddress: String? = null,
    @SerialName("external_recruiting_page") val externalRecruitingPage: String? = null
)
