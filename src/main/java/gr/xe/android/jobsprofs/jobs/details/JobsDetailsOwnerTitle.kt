/*
 * Shows the ad owner's title on the jobs details screen in at most two lines, ending with an
 * ellipsis when it is longer, and skips it entirely when the title is null or blank. The caller's
 * style keeps its font settings but takes the theme's text2 colour, and a resource string serves
 * as the locator tag.
 */
package gr.xe.android.jobsprofs.jobs.details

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
import gr.xe.android.uikit.theme.jobsprofs.text2
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.JobsAd

@Composable
fun JobsDetailsOwnerTitle(
    modifier: Modifier = Modifier,
    ad: JobsAd,
    style: TextStyle = MaterialTheme.typography.h4,
) {
    val ownerTitle = ad.ownerTitle
    // isNullOrBlank smart-casts the local ownerTitle to a non-null String inside the branch, so it
    // can be passed straight to Text.
    if (!ownerTitle.isNullOrBlank()) {
        Text(
            text = ownerTitle,
            modifier = modifier.locatorTag(stringResource(R.string.jobs_details_owner_title_test_tag)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = style.copy(color = MaterialTheme.colors.text2)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun JobsDetailsOwnerTitlePreview() {
    val ad = JobsAd(
        ownerTitle = "BARBOUTSALA OWNER TITLE"
    )
    JobsProfsTheme() {
        Surface {
            JobsDetailsOwnerTitle(
                ad = ad
            )
        }
    }
}
