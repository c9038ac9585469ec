/*
 * Shows an underlined, tappable label for a job ad's owner website, or nothing when the ad has
 * none. Tapping passes the website string itself to the caller's onClick, while the visible text
 * is a fixed string resource. A preview shows it with a sample ad inside the app theme.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.JobsAd

@Composable
fun JobsDetailsOwnerWebsite(
    modifier: Modifier = Modifier,
    ad: JobsAd,
    style: TextStyle = MaterialTheme.typography.h4,
    onClick: (url: String) -> Unit = {},
) {
    // Nothing is shown when the ad has no owner website
    val ownerWebsite = ad.ownerWebSite.takeIf { !it.isNullOrBlank() } ?: return
    // Clickable is applied after padding, so the top padding is outside the tappable area.
    Text(
        modifier = modifier
            .locatorTag(stringResource(R.string.jobs_details_owner_website_test_tag))
            .padding(top = dimensionResource(R.dimen.jobs_details_owner_website_top_padding))
            .clickable { onClick(ownerWebsite) },
        text = stringResource(R.string.jobs_details_visit_owner_website),
        style = style.copy(textDecoration = TextDecoration.Underline),
    )
}

@Preview(showBackground = true)
@Composable
private fun JobsDetailsOwnerWebsitePreview() {
    val ad = JobsAd(
        ownerWebSite = "barboutsala owner website",
    )
    JobsProfsTheme {
        JobsDetailsOwnerWebsite(
            ad = ad,
        )
    }
}
