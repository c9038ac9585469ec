/*
 * Lays out the header of an ad details screen as one full-width, top-aligned row padded by
 * dimension resources. The caller supplies two slots, a creation date and a title, and each
 * receives the same ad; the generic AD keeps those lambdas typed to the caller's concrete ad
 * subtype.
 */
package gr.xe.android.jobsprofs.shared.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.shared.domain.search.model.JobsProfsAd

/**
 * Both slots default to empty lambdas, so a caller passing neither gets only the padded, empty
 * row.
 */
@Composable
fun <AD : JobsProfsAd> JobsProfsDetailsHeader(
    modifier: Modifier = Modifier,
    ad: AD,
    dateCreatedContent: @Composable (ad: AD) -> Unit = {},
    titleContent: @Composable (ad: AD) -> Unit = {}
) {
    // The caller's modifier comes first, so padding sits outside it and the padded content fills
    // the remaining width.
    Row(
        modifier = modifier
            .padding(
                horizontal = dimensionResource(
                    id = R.dimen.jobs_profs_details_dimens_header_horizontal_padding
                ),
                vertical = dimensionResource(R.dimen.jobs_profs_details_header_vertical_padding)

            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The date slot renders only when the ad has an owner creator; otherwise the title starts
        // at the row's start edge.
        if (ad.hasOwnerCreator) {
            dateCreatedContent(ad)
        }
        // The title always renders, placed after the optional date.
        titleContent(ad)
    }
}

@Composable
@Preview(name = "jobs details header preview", showBackground = true)
private fun JobsProfsDetailsHeaderPreview1() {
    JobsProfsTheme {
    }
}

@Composable
@Preview(name = "professionals details header preview", showBackground = true)
private fun JobsProfsDetailsHeaderPreview2() {
    JobsProfsTheme {
    }
}
