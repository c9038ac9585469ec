/*
 * Builds the results screen's top app bar, with a back button at the start, the logo in the centre
 * and optional caller actions at the end. All three share one full-width Box and are aligned
 * separately, so the logo stays centred however wide the actions are.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.R as uikitR
import gr.xe.android.uikit.icons.XeLogo
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.topbar.TopAppBar

/**
 * Only the back callback is required. The default empty content leaves the end of the bar blank.
 * The caller's modifier goes first, then full width and the shared top-bar height are applied.
 */
@Composable
fun JobsProfsResultsTopBar(
    modifier: Modifier = Modifier,
    onClickBack: () -> Unit,
    content: @Composable RowScope.() -> Unit = {},
) {
    // Padding is set only at the end, so actions keep an 8.dp gap from the right edge.
    TopAppBar(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(uikitR.dimen.top_bar_height)),
        backgroundColor = MaterialTheme.colors.primarySurface,
        contentPadding = PaddingValues(
            end = 8.dp,
        ),
        contentAlpha = 1f,
    ) {
        // In a Box the children do not push one another along, which keeps each one's alignment
        // fixed.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            JobsProfsUpButton(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(dimensionResource(R.dimen.jobs_profs_up_button_size)),
                onClick = onClickBack
            )
            XeLogo(modifier = Modifier.align(Alignment.Center))
            // The Row gives content a RowScope, so several actions sit side by side, anchored to
            // the end.
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                content()
            }
        }
    }
}

@Preview(showBackground = true, name = "jobs profs results top bar preview")
@Composable
private fun JobsProfsResultsTopBarPreview() {
    JobsProfsTheme {
        JobsProfsResultsTopBar(
            onClickBack = {},
        )
    }
}
