/*
 * Draws a full-width 1 dp divider above the shared FiltersBottomBar, stacked in a Column. The
 * results count and the two click callbacks are forwarded to that bar.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.bottombar.FiltersBottomBar
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme

/**
 * JobsProfs FiltersBottomBar
 *
 * @param count Count of resulted listings, passed on to the bottom bar.
 * @param onFirstButtonClick First button onClick.
 * @param onSecondButtonClick Second button onClick.
 *
 */
@Composable
fun JobsProfsFiltersBottomBar(
    count: Int? = null,
    onFirstButtonClick: (() -> Unit)? = {},
    onSecondButtonClick: (() -> Unit)? = {},
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TabRowDefaults.Divider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 1.dp
        )
        // The callbacks are wrapped in lambdas using ?.invoke. If a caller passes null, the bar
        // still gets a non-null handler, and the click does nothing.
        FiltersBottomBar(
            numResults = count,
            onFiltersClick = { onFirstButtonClick?.invoke() },
            onResultsClick = { onSecondButtonClick?.invoke() }
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun JobsProfsFiltersBottomBarPreview() {
    JobsProfsTheme {
        // All defaults apply here, so the bar is previewed with a null count and empty click
        // handlers.
        JobsProfsFiltersBottomBar()
    }
}
