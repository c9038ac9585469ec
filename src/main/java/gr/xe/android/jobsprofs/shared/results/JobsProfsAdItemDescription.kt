/*
 * Renders an ad's description as text in a search result item, clipped to two lines with a
 * trailing ellipsis. A string resource serves as its locator tag so UI tests can find it. The
 * preview passes a long sample text to show the clipping.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.JobsProfsAd

/**
 * Generic over any JobsProfsAd subtype so each result list can pass its own ad type; only
 * description is read from the ad.
 */
@Composable
fun <AD: JobsProfsAd> JobsProfsAdItemDescription(
    modifier: Modifier = Modifier,
    ad: AD,
    style: TextStyle = MaterialTheme.typography.body1,
) {
    Text(
        text = ad.description.orEmpty(),
        modifier = modifier.locatorTag(stringResource(id = R.string.jobs_profs_ad_item_description_test_tag)),
        style = style,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

@Preview(
    showBackground = true,
    name = "jobs profs ad item description preview"
)
@Composable
private fun JobsProfsAdItemDescriptionPreview() {
    JobsProfsTheme {
        Surface {
            // The sample description is far longer than two lines of body1 text, so the preview
            // shows the ellipsis.
            JobsProfsAdItemDescription(
                ad = JobsAd(
                    description = "Join our barboutsala team and do not lose the chance of being a brand new barboutsala team member and improve your barboutsala skill level to the maximum of your potential. Requirements: Have enough barboutsala passion to meet barboutsala tasks.",
                )
            )
        }
    }
}
