package gr.xe.android.jobsprofs.jobs.results

import androidx.compose.runtime.Composable

/**
 * Content of [JobsSearchResultsScreen]: the scaffold with the top bar and save-search sheet, the
 * results and the remove-from-favorites dialog.
 */
@Composable
internal fun JobsSearchResultsScreenContent(screen: JobsSearchResultsScreen) =
    JobsSearchResultsScaffold(screen)()
