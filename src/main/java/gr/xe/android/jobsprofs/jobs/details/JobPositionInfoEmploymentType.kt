/*
 * Builds one employment summary line from a job's types, remote option and seasonal flag, and
 * shows it through JobPositionInfoItem only when at least one part is present. Each enum value is
 * turned into a string resource id by the mapping properties below, then resolved with the current
 * context.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import gr.xe.android.jobsprofs.R
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.text.capitalized
import gr.xe.shared.domain.search.model.JobRemoteOption
import gr.xe.shared.domain.search.model.JobType

@Composable
fun JobPositionInfoEmploymentType(
    types: List<JobType>?,
    remoteOption: JobRemoteOption?,
    seasonal: Boolean,
) {
    val context = LocalContext.current
    // Order is fixed: job types first, then remote option, then the seasonal label. A null types
    // list is dropped by listOfNotNull, and an empty result becomes null. Example: [FULL_TIME],
    // HYBRID and seasonal=true give three labels joined with ", ", then passed to capitalized().
    val text = listOfNotNull(
        types?.map { context.getString(it.stringResId) },
        listOfNotNull(
            remoteOption?.let { context.getString(remoteOption.stringResId) },
            if (seasonal) context.getString(R.string.seasonal_job) else null,
        ),
    )
        .flatten()
        .run { ifEmpty { null } }
        ?.joinToString(", ")
        ?.capitalized()
    // Null only when there are no types, no remote option and seasonal is false, so no row is
    // drawn.
    if (text != null) {
        JobPositionInfoItem(
            modifier = Modifier.locatorTag(stringResource(R.string.job_position_info_employment_type_test_tag)),
            labelRes = R.string.job_position_info_employment_type,
            value = text,
        )
    }
}

/**
 * The when has no else branch, so a new JobType value must get a branch here or the code will not
 * compile.
 */
private val JobType.stringResId: Int
    get() = when (this) {
        JobType.FULL_TIME -> R.string.job_type_full_time
        JobType.PART_TIME -> R.string.job_type_part_time
        JobType.PERMANENT -> R.string.job_type_permanent
        JobType.TEMPORARY_CONTRACT -> R.string.job_type_temporary_contract
        JobType.FIXED_TERM_CONTRACT -> R.string.job_type_fixed_term_contract
        JobType.INTERNSHIP -> R.string.job_type_internship
        JobType.VOLUNTARY -> R.string.job_type_voluntary
        JobType.UNDEFINED -> R.string.job_type_undefined
    }

/**
 * Unlike the JobType mapping, this one is public, so other files can use it.
 */
val JobRemoteOption.stringResId: Int
    get() = when (this) {
        JobRemoteOption.REMOTE -> R.string.job_remote
        JobRemoteOption.HYBRID -> R.string.job_hybrid
        JobRemoteOption.IN_PERSON -> R.string.job_in_person
    }
