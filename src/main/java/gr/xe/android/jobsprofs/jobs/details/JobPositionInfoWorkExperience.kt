/*
 * Shows a job ad's required work experience as one labelled row on the details screen, tagged so
 * UI tests can find it. The composable turns the WorkExperience enum into a string resource id
 * through the extension below, then reads the text from the current Context. Each enum constant
 * maps to exactly one string.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import gr.xe.android.jobsprofs.R
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.WorkExperience

@Composable
fun JobPositionInfoWorkExperience(workExperience: WorkExperience) {
    // The value is resolved with getString on the current Context, using the id returned by
    // getStringResId.
    val context = LocalContext.current
    JobPositionInfoItem(
        modifier = Modifier.locatorTag(stringResource(R.string.job_position_info_work_experience_test_tag)),
        labelRes = R.string.job_position_info_work_experience,
        value = context.getString(workExperience.getStringResId())
    )
}

/**
 * The when has no else branch and still compiles, so it covers every WorkExperience constant;
 * adding a constant will not compile until it gets a mapping here.
 */
@StringRes
fun WorkExperience.getStringResId() =
    when (this) {
        WorkExperience.NO_PRIOR_WORK_EXPERIENCE_REQUIRED -> R.string.work_experience_no_prior_work_experience_required
        WorkExperience.LESS_THAN_ONE_YEAR -> R.string.work_experience_less_than_one_year
        WorkExperience.ONE_TO_TWO_YEARS -> R.string.work_experience_one_to_two_years
        WorkExperience.TWO_TO_THREE_YEARS -> R.string.work_experience_two_to_three_years
        WorkExperience.THREE_TO_FIVE_YEARS -> R.string.work_experience_three_to_five_years
        WorkExperience.FIVE_TO_TEN_YEARS -> R.string.work_experience_five_to_ten_years
        WorkExperience.MORE_THAN_TEN_YEARS -> R.string.work_experience_more_than_ten_years
    }
