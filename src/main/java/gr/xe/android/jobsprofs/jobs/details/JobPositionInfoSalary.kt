/*
 * Shows a job's salary as a labelled info row, built from the salary formatted with the current
 * Android context, and draws nothing when formatting yields no text.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.jobs.results.format
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.Salary

@Composable
internal fun JobPositionInfoSalary(salary: Salary) {
    val context = LocalContext.current
    val formattedSalary = salary.format(context)
    // A null result leaves out the whole row rather than showing an empty value.
    if (formattedSalary != null) {
        JobPositionInfoItem(
            modifier = Modifier.locatorTag(testTag = stringResource(id = R.string.job_position_info_salary_test_tag)),
            labelRes = R.string.job_position_info_salary,
            value = formattedSalary
        )
    }
}
