/*
 * Shows an ad's title as one themed text element with a locator tag from a string resource. A
 * preview renders a sample jobs ad inside the jobs-profs theme.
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

@Composable
fun <AD : JobsProfsAd> JobsProfsAdItemTitle(
    modifier: Modifier = Modifier,
    ad: AD,
    style: TextStyle = MaterialTheme.typography.h3,
    maxLines: Int = Integer.MAX_VALUE
) {
    // A missing title becomes an empty string, so the text still renders. With the default
    // maxLines of Integer.MAX_VALUE nothing is cut. The ellipsis appears only when a caller passes
    // a smaller limit.
    Text(
        text = ad.title ?: "",
        modifier = modifier
            .locatorTag(stringResource(R.string.jobs_profs_ad_item_title_test_tag)),
        style = style,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis
    )
}

@Preview(showBackground = true, name = "jobs profs ad item title preview")
@Composable
private fun JobsProfsAdItemTitlePreview() {
    // Only the title is set, since the composable reads nothing else from the ad.
    val ad = JobsAd(
        title = "Entry Barboutsala Developer"
    )
    JobsProfsTheme {
        Surface {
            JobsProfsAdItemTitle(ad = ad)
        }
    }
}
