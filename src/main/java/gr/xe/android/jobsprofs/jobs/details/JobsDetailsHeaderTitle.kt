/*
 * Renders a job ad's title as a single themed Compose text with a locator tag for tests. The
 * preview wraps it in the app theme and a Surface so it can be viewed on its own.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.JobsAd

@Preview(showBackground = true)
@Composable
private fun JobsDetailsContentPreview() {
    val ad = JobsAd(title = "Barboutsala Title")
    JobsProfsTheme {
        Surface {
            JobsDetailsHeaderTitle(ad = ad)
        }
    }
}

/**
 * A null title shows as an empty text rather than hiding the element. Because maxLines defaults to
 * Int.MAX_VALUE, the ellipsis only appears when a caller passes a smaller limit, such as 2.
 */
@Composable
fun JobsDetailsHeaderTitle(modifier: Modifier = Modifier, ad: JobsAd, maxLines: Int = Int.MAX_VALUE) {
    Text(
        text = ad.title.orEmpty(),
        modifier = modifier.locatorTag(stringResource(R.string.jobs_details_header_title_test_tag)),
        style = MaterialTheme.typography.h2,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis
    )
}
