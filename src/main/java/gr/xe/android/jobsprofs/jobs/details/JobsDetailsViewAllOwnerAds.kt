/*
 * Renders an underlined, tappable "view all owner ads" link for the job details screen, and hands
 * the owner title to the caller's callback when it is tapped. A preview shows it inside the app
 * theme with a sample title.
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

/**
 * ownerTitle is never displayed, because the visible text always comes from a string resource; it
 * is only passed to onClick, which by default does nothing.
 */
@Composable
fun JobsDetailsViewAllOwnerAds(
    modifier: Modifier = Modifier,
    ownerTitle: String,
    style: TextStyle = MaterialTheme.typography.h4,
    onClick: (String) -> Unit = {}
) {
    // Padding comes before clickable, so the top padding lies outside the tappable area.
    Text(
        modifier = modifier
            .locatorTag(stringResource(id = R.string.jobs_details_view_all_owner_ads_test_tag))
            .padding(top = dimensionResource(id = R.dimen.jobs_details_view_all_owner_ads_top_padding))
            .clickable { onClick(ownerTitle) },
        text = stringResource(id = R.string.jobs_details_view_all_owner_ads),
        style = style.copy(
            textDecoration = TextDecoration.Underline
        )
    )
}

@Composable
@Preview(showBackground = true)
private fun JobsDetailsViewAllOwnerAdsPreview(){
    // Wrapping in the theme means the default h4 style is taken from the app theme's typography.
    JobsProfsTheme {
        JobsDetailsViewAllOwnerAds(
            ownerTitle = "barboutsala owner title"
        )
    }
}
