/*
 * Shows the job's area as one labelled row by passing the area label resource and the given name
 * to JobPositionInfoItem, tagged with the area locator string.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import gr.xe.android.jobsprofs.R
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun JobPositionInfoArea(areaName: String) {
    JobPositionInfoItem(
        modifier = Modifier.locatorTag(
            stringResource(R.string.job_position_info_area_test_tag)
        ),
        labelRes = R.string.job_position_info_area,
        value = areaName
    )
}
