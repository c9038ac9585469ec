/*
 * Renders a job ad's description section as one vertical column: a section title with an icon and
 * a localized heading, then the ad's description body drawn by a shared details composable. A
 * private preview shows the section inside the app theme.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.shared.details.JobsProfsDetailsAdItemDescription
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.JobsAd

/**
 * Displays the `description` of a [JobsAd].
 *
 * @param ad The ad containing the description
 * of the job position.
 *
 * @see JobsProfsDetailsAdItemDescription
 */
@Composable
fun JobsAdItemDescriptionSection(
    ad: JobsAd
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title alone gets a locator test tag from a string resource and horizontal padding
        // from a dimension resource; this column adds no padding to the description below it.
        JobsDetailsSectionTitle(
            modifier = Modifier
                .locatorTag(testTag = stringResource(R.string.jobs_details_section_job_description_test_tag))
                .padding(
                    horizontal =
                    dimensionResource(R.dimen.jobs_details_job_position_info_horizontal_padding)
                ),
            painter = painterResource(id = R.drawable.ic_job_description),
            text = stringResource(id = R.string.job_description_title)
        )
        // The whole ad is passed on, so this composable picks out the description itself.
        JobsProfsDetailsAdItemDescription(ad = ad)
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview(){
    JobsProfsTheme {
        // JobsAd() relies on the constructor's default values, so the preview shows whatever
        // description those defaults produce.
        JobsAdItemDescriptionSection(ad = JobsAd())
    }
}
