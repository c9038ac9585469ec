/*
 * Builds the jobs results top bar by filling the shared JobsProfsResultsTopBar with a filters
 * button, preceded by a saved-search button only when saved searches are enabled for the Jobs
 * vertical; the preview renders it themed with all defaults.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.adactions.actionflags.isSavedSearchesEnabled
import gr.xe.android.jobsprofs.shared.results.JobsProfsResultsTopBar
import gr.xe.android.uikit.buttons.FiltersButton
import gr.xe.android.uikit.buttons.SavedSearchButton
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.shared.data.verticals.BusinessVertical

/**
 * A null back callback makes back taps do nothing, while the other callbacks and isSaved pass to
 * the buttons unchanged.
 */
@Composable
fun JobsResultsTopBar(
    onBackClick: (() -> Unit)? = {},
    onSavedSearchClick: (() -> Unit)? = {},
    onFiltersClick: (() -> Unit)? = {},
    isSaved: Boolean = false
) = JobsProfsResultsTopBar(
    onClickBack = { onBackClick?.invoke() },
    content = {
        if (BusinessVertical.Jobs.isSavedSearchesEnabled) {
            SavedSearchButton(onSavedSearchClick, isSaved)
        }
        FiltersButton(onClick = onFiltersClick)
    }
)

@Preview(
    name = "jobs results top bar preview",
    showBackground = true
)
@Composable
private fun Preview() = JobsProfsTheme {
    Surface {
        JobsResultsTopBar()
    }
}
