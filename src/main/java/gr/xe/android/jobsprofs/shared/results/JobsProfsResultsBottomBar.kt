/*
 * Renders the results screen's bottom bar, where a tap anywhere on the bar calls
 * onClickSaveSearch. Its content slot is empty, so it shows only the primary surface color and a 1
 * dp divider.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.topbar.BottomAppBar

@Composable
fun JobsProfsResultsBottomBar(
    modifier: Modifier = Modifier,
    onClickSaveSearch: () -> Unit
) {
    BottomAppBar(
        modifier = modifier
            .testTag(stringResource(id = R.string.jobs_profs_results_bottom_bar_test_tag))
            .clickable { onClickSaveSearch() },
        backgroundColor = MaterialTheme.colors.primarySurface,
        dividerThickness = 1.dp
    ) {

    }
}

@Preview(name = "jobs results bottom bar preview", showBackground = true)
@Composable
private fun JobsProfsResultsBottomBarPreview() {
    // The theme wrapper gives MaterialTheme.colors the app's palette; the click lambda does
    // nothing here.
    JobsProfsTheme {
        JobsProfsResultsBottomBar {

        }
    }
}
