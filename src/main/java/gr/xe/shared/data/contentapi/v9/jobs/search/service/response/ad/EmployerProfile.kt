package gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad

import gr.xe.shared.data.contentapi.search.service.response.ad.MultimediaFile
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The employer of a job ad. Every field defaults to null; the logo is a multimedia file, and a
 * null hidden flag counts as not hidden.
 */
@Serializable
data class EmployerProfile(
    @SerialName("company_name")
    val companyName: String? = null,
    @SerialName("company_description")
    val companyDescription: String? = null,
    @SerialName("company_logo")
    val companyLogo: MultimediaFile? = null,
    @SerialName("employer_profile_hidden")
    val isEmployerProfileHidden: Boolean? = null
)
