/*
 * Renders the ad owner's profile description on the jobs details screen, or renders nothing when
 * the description is missing or blank. The raw description goes through fromHtml and then
 * toAnnotatedString. The result is shown with the caller's style recoloured to the theme's text2
 * colour, a test locator tag and a top padding taken from resources.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.theme.jobsprofs.text2
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.text.fromHtml
import gr.xe.androidx.text.toAnnotatedString
import gr.xe.shared.domain.search.model.JobsAd

@Composable
fun JobsDetailsOwnerProfileDescription(
    modifier: Modifier = Modifier,
    ad: JobsAd,
    style: TextStyle = MaterialTheme.typography.subtitle1,
) {
    // The safe calls stop at the first null, so a missing description leaves profileDescription
    // null and nothing is drawn.
    val profileDescription = ad.ownerProfileDescription
        ?.fromHtml()
        ?.toAnnotatedString()
    // Blankness is checked after conversion, so a description whose converted text is only
    // whitespace is also skipped.
    if (profileDescription != null && !profileDescription.isBlank()) {
        Text(
            text = profileDescription,
            modifier = modifier
                .locatorTag(stringResource(R.string.jobs_details_owner_profile_description_test_tag))
                .padding(top = dimensionResource(R.dimen.jobs_details_owner_profile_description_top_padding)),
            style = style.copy(color = MaterialTheme.colors.text2)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun JobsDetailsOwnerProfileDescriptionPreview() {
    val ad = JobsAd(
        ownerProfileDescription = "This is a barboutsala description......."
    )
    JobsProfsTheme() {
        Surface {
            JobsDetailsOwnerProfileDescription(
                ad = ad
            )
        }
    }
}
