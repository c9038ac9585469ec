/*
 * Lays out a Jobs&Profs ad details screen as one vertically scrolling column that calls
 * caller-supplied slots in a fixed order: header, divider, summary, an optional divider and owner,
 * a spacer, then body and footer. Every slot receives the same ad. Slots default to empty lambdas,
 * so callers fill only the sections they need.
 */
package gr.xe.android.jobsprofs.shared.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import gr.xe.android.jobsprofs.R
import gr.xe.shared.domain.search.model.JobsProfsAd

/**
 * Jobs&Profs Details Content Layout Composable
 *
 * @param modifier [Modifier]
 * @param ad AD [JobsProfsAd]
 * @param header [Composable] Header Content
 * @param summary [Composable] Information Summary Content
 * @param owner [Composable] Owner Content
 * @param body [Composable] Body Content
 * @param footer [Composable] Footer Content
 */
@Composable
fun <AD : JobsProfsAd> JobsProfsDetailsContent(
    modifier: Modifier = Modifier,
    ad: AD,
    header: @Composable (AD) -> Unit = {},
    summary: @Composable (AD) -> Unit = {},
    owner: @Composable (AD) -> Unit = {},
    body: @Composable (AD) -> Unit = {},
    footer: @Composable (AD) -> Unit = {},
) {
    // The scroll state is remembered across recompositions, and children are measured with
    // unbounded height, so a slot holding its own lazy vertical list would get an infinite height
    // constraint.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        header(ad)
        // The gap above this divider uses its own top dimension, while the gap below uses the
        // shared vertical one.
        JobsProfsDetailsContentDivider(
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.jobs_profs_details_divider_top_padding),
                bottom = dimensionResource(R.dimen.jobs_profs_details_divider_vertical_padding)
            )
        )
        summary(ad)
        // When this is false, both the divider and the owner slot are skipped, so the summary
        // leads straight into the spacer.
        if (ad.hasOwnerCreator) {
            JobsProfsDetailsContentDivider(
                modifier = Modifier.padding(
                    vertical = dimensionResource(R.dimen.jobs_profs_details_divider_vertical_padding)
                )
            )
            owner(ad)
        }
        // The spacer is always drawn, separating the body from the summary or owner, whichever
        // came last.
        Spacer(
            modifier = Modifier.height(
                dimensionResource(R.dimen.jobs_profs_details_content_spacer_height)
            )
        )
        body(ad)
        // The footer follows the body directly, with no divider or spacer between them.
        footer(ad)
    }
}
