/*
 * Converts a jobs ad from the content API response into the domain JobsAd used by search. Plain
 * fields are copied directly, and safe calls turn any absent nested object into a null field.
 * Location, employer profile, publication, salary and the requirement fields go to per-field
 * mappers. Each mapper is brought into scope with with(...) so that its receiver-style mapFrom
 * extension can run on the nested value.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.text.stripHtmlTags
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.JobsAd as GenericJobsAd

/**
 * Every collaborator has a default instance, so the mapper can be built with no arguments and any
 * single one can be replaced. timeUpdatedMapper and adCreationDateMapper are both
 * JobsAdCreationDateMapper and read the same publication, so with the defaults timeUpdated and
 * creationDate get the same value.
 */
class JobsAdV9Mapper(
    private val areaNameMapper: JobAreaNameMapper = JobAreaNameMapper(),
    private val adIsGoldMapper: JobsAdIsGoldMapper = JobsAdIsGoldMapper(),
    private val adCreationDateMapper: JobsAdCreationDateMapper = JobsAdCreationDateMapper(),
    private val employerProfileCompanyNameMapper: EmployerProfileCompanyNameMapper = EmployerProfileCompanyNameMapper(),
    private val employerProfileCompanyDescriptionMapper: EmployerProfileCompanyDescriptionMapper = EmployerProfileCompanyDescriptionMapper(),
    private val employerProfileCompanyLogoUrlMapper: EmployerProfileCompanyLogoUrlMapper = EmployerProfileCompanyLogoUrlMapper(),
    private val timeUpdatedMapper: JobsAdCreationDateMapper = JobsAdCreationDateMapper(),
    private val salaryMapper: JobsSalaryMapper = JobsSalaryMapper(),
    private val jobRemoteOptionMapper: JobRemoteOptionMapper = JobRemoteOptionMapper(),
    private val jobTypeMapper: JobTypeMapper = JobTypeMapper(),
    private val educationalLevelMapper: JobsEducationalLevelMapper = JobsEducationalLevelMapper(),
    private val workExperienceMapper: JobsWorkExperienceMapper = JobsWorkExperienceMapper(),
    private val softSkillsMapper: JobsSoftSkillsMapper = JobsSoftSkillsMapper(),
    private val languageRequirementsMapper: JobsLanguageRequirementsMapper = JobsLanguageRequirementsMapper(),
) : MapperFrom<JobsAd, GenericJobsAd> {

    /**
     * The description is kept twice: once as plain text with HTML tags stripped, and once as the
     * raw HTML. areaId comes from the area name mapper on jobLocation, while locality and
     * neighbourhood are copied from that same location unchanged.
     */
    @Suppress("LongMethod")
    override fun GenericJobsAd.mapFrom(): JobsAd = JobsAd(
        id = system?.id,
        title = jobTitle,
        description = jobDescription?.stripHtmlTags(),
        descriptionHtml = jobDescription,
        areaId = with(areaNameMapper) { jobLocation?.mapFrom() },
        ownerTitle = with(employerProfileCompanyNameMapper) { employerProfile?.mapFrom() },
        ownerProfileDescription = with(employerProfileCompanyDescriptionMapper) { employerProfile?.mapFrom() },
        timeUpdated = with(timeUpdatedMapper) { publication?.mapFrom() },
        ownerPhoneNumber = jobListingContactDetails?.phoneNumber,
        ownerEmail = jobListingContactDetails?.emailAddress,
        locality = jobLocation?.locality,
        neighbourhood = jobLocation?.neighbourhood,
        ownerLogo = with(employerProfileCompanyLogoUrlMapper) { employerProfile?.mapFrom() },
        isGold = with(adIsGoldMapper) {
            // Unlike the other mapped fields, publication is passed here without a safe call, so
            // the gold mapper receives it even when absent and decides isGold for that case
            // itself.
            publication.mapFrom()
        },
        creationDate = with(adCreationDateMapper) {
            publication?.mapFrom()
        },
        masterType = jobSpecialty,
        hyperlink = jobListingContactDetails?.externalRecruitingPage,
        salary = with(salaryMapper) { salary?.mapFrom() },
        isJobSeasonal = isJobSeasonal,
        jobRemoteOption = with(jobRemoteOptionMapper) { jobRemote?.mapFrom() },
        jobType = with(jobTypeMapper) { jobType?.mapFrom() },
        educationalLevel = with(educationalLevelMapper) { educationalLevel?.mapFrom() },
        workExperience = with(workExperienceMapper) { workExperience?.mapFrom() },
        softSkills = with(softSkillsMapper) { softSkills?.mapFrom() },
        jobLanguageRequirements = with(languageRequirementsMapper) { jobLanguageRequirements?.mapFrom() },
    )
}
