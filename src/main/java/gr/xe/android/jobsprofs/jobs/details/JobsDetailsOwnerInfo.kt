/*
 * Renders the owner section of a job ad's details as a vertical, start-aligned column of owner
 * sub-sections, all read from one JobsAd. Website and view-all taps are passed up through the two
 * callbacks, which default to doing nothing, so callers that leave them out get rows that do not
 * react. A preview builds a sample ad and shows the section inside the app theme.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.shared.domain.search.model.JobsAd

@Composable
fun JobsDetailsOwnerInfo(
    modifier: Modifier = Modifier,
    ad: JobsAd,
    onWebsiteClick: (String) -> Unit = {},
    onViewAllClick: (String) -> Unit = {}
) {
    // Padding comes before fillMaxWidth, so the column fills the width left inside the horizontal
    // padding.
    Column(
        modifier = modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.jobs_details_owner_info_horizontal_padding)
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The call order here sets the top-to-bottom order of the rows on screen.
        JobsDetailsOwnerTitle(ad = ad)
        JobsDetailsOwnerAddress(ad = ad)
        JobsDetailsOwnerProfileDescription(ad = ad)
        JobsDetailsOwnerWebsite(ad = ad, onClick = onWebsiteClick)

        // only shown when the ad has an owner title
        ad.ownerTitle?.let {
            JobsDetailsViewAllOwnerAds(ownerTitle = it, onClick = onViewAllClick)
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun JobsDetailsOwnerInfoPreview() {
    // Only owner fields are set, and ownerTitle is non-null, so the preview also shows the
    // view-all row.
    val barboutsalaOwner = JobsAd(
        ownerTitle = "BARBOUTSALA OWNER TITLE",
        ownerAddress = "Αθήνα - Νέα Ιωνία",
        ownerProfileDescription = "barboutsala owner description",
        ownerWebSite = "barboutsala owner website"
    )

    JobsProfsTheme {
        Surface(modifier = Modifier.padding(10.dp)) {
            JobsDetailsOwnerInfo(ad = barboutsalaOwner)
        }
    }
}
