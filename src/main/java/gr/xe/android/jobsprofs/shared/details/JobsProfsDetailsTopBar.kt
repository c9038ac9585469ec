/*
 * Builds the top app bar for the details screen of a jobs or professionals ad, using the bar's
 * test tag, standard height and primary-surface colour. Inside the bar, a full-width Box overlays
 * an up button at the start, the logo in the centre and, when the ad's vertical allows sharing, a
 * share action at the end. The ad's concrete type is mapped to a business vertical, and that
 * vertical's share flag decides whether the share action appears. Both callbacks are supplied by
 * the caller, and the share callback receives the same ad that was rendered.
 */
package gr.xe.android.jobsprofs.shared.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.adactions.actionflags.isShareEnabled
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.shared.results.JobsProfsUpButton
import gr.xe.android.uikit.icons.XeLogo
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.topbar.TopAppBar
import gr.xe.android.uikit.topbar.TopBarAction
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.JobsProfsAd
import gr.xe.shared.domain.search.model.ProfessionalsAd
import norlavia.xe.R as AppR

/**
 * The TopBar of the Details screen for JobsProfs.
 */
@Composable
fun <AD : JobsProfsAd>JobsProfsDetailsTopBar(
    modifier: Modifier = Modifier,
    ad: AD,
    onUpClick: () -> Unit = {},
    onShareClick: (AD) -> Unit = {}
) = TopAppBar(
    modifier = modifier
        .locatorTag(stringResource(id = R.string.jobs_profs_details_top_bar_test_tag))
        .fillMaxWidth()
        .height(height = dimensionResource(id = gr.xe.android.uikit.R.dimen.top_bar_height)),
    contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
    backgroundColor = MaterialTheme.colors.primarySurface,
    contentAlpha = 1f,
) {
    // A Box overlays its children instead of placing them in a row, so the logo stays centred on
    // the full bar width whether or not the share action is present.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Up navigation
        JobsProfsUpButton(
            modifier = Modifier.align(Alignment.CenterStart),
            onClick = onUpClick
        )
        // Logo
        XeLogo(modifier = Modifier.align(Alignment.Center))
        // When the flag is false, the end slot stays empty; when tapped, the action passes back
        // the ad with its specific AD type.
        if (getVertical(ad).isShareEnabled) {
            // Share
            TopBarAction(
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = { onShareClick(ad) },
                icon = AppR.drawable.ic_share,
                contentDescription = stringResource(id = gr.xe.android.uikit.R.string.share_content_description)
            )
        }
    }
}

/**
 * Renders the bar for an empty jobs ad inside JobsProfsTheme so the bar's theme colours resolve in
 * the preview.
 */
@Composable
@Preview(showBackground = true)
private fun JobsProfsDetailsTopBarPreview() = JobsProfsTheme { JobsProfsDetailsTopBar(ad = JobsAd()) }

/**
 * The when has no else branch, so it compiles only while these two types cover every JobsProfsAd;
 * a new subtype needs its own branch here.
 */
private fun getVertical(ad: JobsProfsAd) = when (ad) {
    is JobsAd -> BusinessVertical.Jobs
    is ProfessionalsAd -> BusinessVertical.Professionals
}
