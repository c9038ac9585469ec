/*
 * Builds the jobs saved-searches top bar by passing the shared SavedSearchesListTopBar a localized
 * title and the caller's back handler.
 */
package gr.xe.android.savedsearch.view.jobs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.savedsearch.R
import gr.xe.android.savedsearch.view.components.SavedSearchesListTopBar
import gr.xe.android.uikitv2.theme.jobs.JobsTheme

/**
 * The title comes from the saved_searches string resource.
 */
@Composable
fun JobsSavedSearchesListTopBar(
    onBackClick: () -> Unit = {},
) {
    // The default back action is a no-op.
    SavedSearchesListTopBar(
        title = stringResource(id = R.string.saved_searches),
        onClickBack = onBackClick
    )
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    // The preview renders inside JobsTheme and passes no back handler.
    JobsTheme {
        JobsSavedSearchesListTopBar()
    }
}
