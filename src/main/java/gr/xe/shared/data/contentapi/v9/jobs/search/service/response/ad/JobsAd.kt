/*
 * Models one jobs ad decoded with kotlinx.serialization, mapping snake_case JSON keys onto Kotlin
 * properties through @SerialName and nesting other ad types for contact, employer, location and
 * salary.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobsAd(
    val system: AdSystem? = null,
    @SerialName("job_listing_contact_details")
    val jobListingContactDetails: JobListingContactDetails? = null,
    @SerialName("live_publication")
    val publication: AdPublication? = null,
    @SerialName("job_title")
    val jobTitle: String? = null,

    @SerialName("employer_profile")
    val employerProfile: EmployerProfile? = null,
    @SerialName("job_location")
    val jobLocation: JobLocation? = null,
    @SerialName("job_description")
    val jobDescription: String? = null,
    @SerialName("job_specialty")
    val jobSpecialty: String? = null,
    val salary: Salary? = null,
    @SerialName("job_seasonal")
    val isJobSeasonal: Boolean = false,
    @SerialName("job_remote")
    val jobRemote: String? = null,
    @SerialName("job_type")
    val jobType: List<String>? = null,
    @SerialName("educational_level")
    val educationalLevel: String? = null,
    @SerialName("work_experience")
    val workExperience: String? = null,
    @SerialName("soft_skills")
    val softSkills: List<String>? = null,
    @SerialName("job_language_requirements")
    val jobLanguageRequirements: List<LanguageRequirement>? = null,
)
