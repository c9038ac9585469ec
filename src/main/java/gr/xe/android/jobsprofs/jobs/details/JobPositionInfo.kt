/*
 * Renders the employment-information part of a job ad's detail screen as a padded, tagged column:
 * a section title, then an inner column of rows. Each row appears only when the ad carries the
 * data it needs, so an ad with none of it shows only the title. Each row is drawn by its own
 * composable and gets one field of the ad. The employment-type row is the one exception, combining
 * three fields. A preview builds an ad with every shown field filled and renders the section
 * inside the app theme.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.EducationalLevel
import gr.xe.shared.domain.search.model.JobRemoteOption
import gr.xe.shared.domain.search.model.JobType
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.LanguageLevel
import gr.xe.shared.domain.search.model.LanguageRequirement
import gr.xe.shared.domain.search.model.Salary
import gr.xe.shared.domain.search.model.SalaryRate
import gr.xe.shared.domain.search.model.SoftSkill
import gr.xe.shared.domain.search.model.WorkExperience

/**
 * Composable responsible for displaying the section with the job ad details related with employment
 * information
 *
 * @param modifier the Modifier to be applied to this Composable
 * @param ad the JobsAd instance
 */
@Composable
fun JobPositionInfo(modifier: Modifier = Modifier, ad: JobsAd) {
    Column(
        modifier = modifier
            .padding(
                horizontal = dimensionResource(R.dimen.jobs_details_job_position_info_horizontal_padding)
            )
            .locatorTag(stringResource(R.string.jobs_details_job_position_info_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        JobsDetailsSectionTitle(
            modifier = Modifier.locatorTag(stringResource(R.string.job_position_info_title_test_tag)),
            painter = painterResource(R.drawable.ic_job_position),
            text = stringResource(R.string.job_position_info)
        )
        // spacedBy puts the spacing dimension only between the rows that are actually emitted, so
        // skipped rows leave no empty gaps.
        Column(
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.jobs_details_job_position_info_item_spacing)
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // The employment-type row needs any one of three facts: a non-empty type list, a
            // remote option, or the seasonal flag. The == true check treats a null list as false,
            // so an ad with a null or empty list, no remote option and isJobSeasonal false hides
            // the row.
            if (ad.jobType?.isNotEmpty() == true || ad.jobRemoteOption != null || ad.isJobSeasonal) {
                JobPositionInfoEmploymentType(
                    types = ad.jobType,
                    remoteOption = ad.jobRemoteOption,
                    seasonal = ad.isJobSeasonal
                )
            }
            // A row is built only when its field is non-null. A non-null empty list is still
            // passed down, and the row itself decides what to show; for example, the languages row
            // renders nothing when no entry formats.
            ad.salary?.let { JobPositionInfoSalary(salary = it) }
            ad.areaId?.let { JobPositionInfoArea(it) }
            ad.educationalLevel?.let { JobPositionInfoEducation(it) }
            ad.workExperience?.let { JobPositionInfoWorkExperience(it) }
            ad.jobLanguageRequirements?.let { JobPositionInfoLanguages(languageRequirements = it) }
            ad.softSkills?.let { JobPositionInfoSoftSkills(softSkills = it) }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    // Every field the section reads is filled here, so the preview shows all rows at once.
    val ad = JobsAd(
        salary = Salary.Exact(amount = "1000", rate = SalaryRate.MONTHLY),
        jobRemoteOption = JobRemoteOption.REMOTE,
        isJobSeasonal = true,
        jobType = listOf(JobType.FULL_TIME, JobType.PERMANENT),
        educationalLevel = EducationalLevel.HIGH_SCHOOL,
        workExperience = WorkExperience.MORE_THAN_TEN_YEARS,
        softSkills = listOf(
            SoftSkill.COMMUNICATION_SKILLS,
            SoftSkill.RESOURCEFULNESS,
            SoftSkill.INTEGRITY
        ),
        jobLanguageRequirements = listOf(
            LanguageRequirement("el", LanguageLevel.NATIVE),
            LanguageRequirement("en", LanguageLevel.WORKING_PROFICIENCY),
            LanguageRequirement("fr", LanguageLevel.BASIC),
        ),
        areaId = "Αθήνα"
    )

    JobsProfsTheme {
        Surface {
            JobPositionInfo(
                ad = ad
            )
        }
    }
}
