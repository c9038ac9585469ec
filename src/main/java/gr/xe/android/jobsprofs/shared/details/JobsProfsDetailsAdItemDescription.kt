/*
 * Renders an ad's HTML description as styled Compose text, or renders nothing when the ad has no
 * description. The generic composable accepts any JobsProfsAd subtype and reads only its
 * descriptionHtml. That string is parsed from HTML and turned into an AnnotatedString, which a
 * padded, tagged Text then shows. Two previews feed it a JobsAd and a ProfessionalsAd with the
 * same sample text.
 */
package gr.xe.android.jobsprofs.shared.details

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
import gr.xe.shared.domain.search.model.JobsProfsAd
import gr.xe.shared.domain.search.model.ProfessionalsAd

/**
 * The style defaults to subtitle1, but its color is always overwritten with the theme's text2, so
 * a color passed in by the caller has no effect.
 */
@Composable
fun <AD : JobsProfsAd> JobsProfsDetailsAdItemDescription(
    modifier: Modifier = Modifier,
    ad: AD,
    style: TextStyle = MaterialTheme.typography.subtitle1
) {
    // When descriptionHtml is null the safe-call chain stops and no Text is composed, so the item
    // takes no space in the layout.
    ad.descriptionHtml
        ?.fromHtml()
        ?.toAnnotatedString()
        ?.let {
            // Horizontal padding and the locator tag, read from resources, are chained after the
            // caller's modifier, so UI tests can find this text by that tag.
            Text(
                text = it,
                modifier = modifier
                    .padding(horizontal = dimensionResource(R.dimen.jobs_profs_details_ad_item_description_horizontal_padding))
                    .locatorTag(stringResource(R.string.jobs_profs_details_ad_item_description_test_tag)),
                style = style.copy(color = MaterialTheme.colors.text2)
            )
        }
}

@Preview(name = "jobs details ad item description preview", showBackground = true)
@Composable
private fun JobsProfsDetailsAdItemDescriptionPreview1() {
    JobsProfsTheme {
        Surface {
            // Only descriptionHtml is passed, so the other JobsAd fields keep their constructor
            // defaults.
            JobsProfsDetailsAdItemDescription(ad = JobsAd(
                descriptionHtml = "Join our barboutsala team and do not lose the chance of being a brand new barboutsala team member and improve your barboutsala skill level to the maximum of your potential. Requirements: Have enough barboutsala passion to meet barboutsala tasks."
            ))
        }
    }
}

@Preview(name = "professionals details ad item description preview", showBackground = true)
@Composable
private fun JobsProfsDetailsAdItemDescriptionPreview2() {
    JobsProfsTheme {
        Surface {
            JobsProfsDetailsAdItemDescription(ad = ProfessionalsAd(
                descriptionHtml = "Join our barboutsala team and do not lose the chance of being a brand new barboutsala team member and improve your barboutsala skill level to the maximum of your potential. Requirements: Have enough barboutsala passion to meet barboutsala tasks."
            ))
        }
    }
}
