/*
 * Shows the job's required education as a labelled row: the EducationalLevel is mapped to a string
 * resource, resolved through the current Context and passed to JobPositionInfoItem with the
 * education label and locator tag.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import gr.xe.android.jobsprofs.R
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.EducationalLevel

@Composable
fun JobPositionInfoEducation(educationalLevel: EducationalLevel) {
    val context = LocalContext.current
    JobPositionInfoItem(
        modifier = Modifier.locatorTag(
            stringResource(R.string.job_position_info_education_test_tag)
        ),
        labelRes = R.string.job_position_info_education,
        value = context.getString(educationalLevel.getStringResId())
    )
}

/**
 * The when has no else branch, so it must list every EducationalLevel value; a new value won't
 * compile until it gets a string resource here.
 */
@StringRes
fun EducationalLevel.getStringResId(): Int {
    return when (this) {
        EducationalLevel.NO_PREFERENCE -> R.string.educational_level_no_preference
        EducationalLevel.PRIMARY_SCHOOL -> R.string.educational_level_primary_school
        EducationalLevel.HIGH_SCHOOL -> R.string.educational_level_high_school
        EducationalLevel.POST_SECONDARY_EDUCATION -> R.string.educational_level_post_secondary_education
        EducationalLevel.BACHELOR -> R.string.educational_level_bachelor
        EducationalLevel.MASTER -> R.string.educational_level_master
        EducationalLevel.PHD -> R.string.educational_level_phd
    }
}
