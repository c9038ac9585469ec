/*
 * Renders an ad's notes as one full-width, padded, clickable Text with a locator test tag, showing
 * a string resource in place of notes that are null or blank. The generic AD only needs to be a
 * JobsProfsAd. The three previews cover null, empty and filled notes.
 */
package gr.xe.android.jobsprofs.shared.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.dp
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.JobsProfsAd

/**
 * This is the widget that displays the ad notes
 */
@Composable
fun <AD : JobsProfsAd> JobsProfsDetailsAdNotes(
    modifier: Modifier = Modifier,
    ad: AD,
    style: TextStyle = MaterialTheme.typography.body1,
    onClick: () -> Unit = {},
) {
    // Read once into a local val so the blank check can smart-cast it to a non-null String in the
    // else branch.
    val adNotes = ad.adNotes
    // Modifier order matters: padding is applied before clickable, so the padded margin is not
    // part of the click area, while fillMaxWidth makes the tappable text span the remaining width.
    Text(
        modifier = modifier
            .locatorTag(
                testTag = stringResource(
                    id = R.string.jobs_profs_details_ad_notes_test_tag
                )
            )
            .padding(
                start = dimensionResource(id = R.dimen.jobs_profs_details_ad_notes_horizontal_padding),
                top = dimensionResource(id = R.dimen.jobs_profs_details_ad_notes_top_padding),
                end = dimensionResource(id = R.dimen.jobs_profs_details_ad_notes_horizontal_padding),
                bottom = dimensionResource(id = R.dimen.jobs_profs_details_ad_notes_bottom_padding)
            )
            .fillMaxWidth()
            .clickable {
                onClick.invoke()
            },
        text = if (adNotes.isNullOrBlank()) {
            // Fallback covers null, "" and whitespace-only notes such as "   ", since
            // isNullOrBlank is true for all three.
            stringResource(id = R.string.jobs_profs_details_ad_notes)
        } else {
            adNotes
        },
        style = style
    )
}

@Preview(
    showBackground = true,
    name = "jobs profs ad with null notes"
)
@Composable
private fun JobsProfsDetailsAdNotesPreview1() {
    // Null notes take the fallback string resource.
    val ad = JobsAd(adNotes = null)
    JobsProfsTheme {
        Surface(modifier = Modifier.padding(5.dp)) {
            JobsProfsDetailsAdNotes(ad = ad)
        }
    }
}

@Preview(
    showBackground = true,
    name = "jobs profs ad with empty notes"
)
@Composable
private fun JobsProfsDetailsAdNotesPreview2() {
    // An empty string is blank, so it shows the same fallback as the null preview.
    val ad = JobsAd(adNotes = "")
    JobsProfsTheme {
        Surface(modifier = Modifier.padding(5.dp)) {
            JobsProfsDetailsAdNotes(ad = ad)
        }
    }
}

@Preview(
    showBackground = true,
    name = "jobs profs ad with notes"
)
@Composable
private fun JobsProfsDetailsAdNotesPreview3() {
    // Non-blank notes are shown exactly as given.
    val ad = JobsAd(adNotes = "barboutsala notes")
    JobsProfsTheme {
        Surface(modifier = Modifier.padding(5.dp)) {
            JobsProfsDetailsAdNotes(ad = ad)
        }
    }
}
