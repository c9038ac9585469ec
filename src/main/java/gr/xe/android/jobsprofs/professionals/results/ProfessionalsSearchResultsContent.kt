package gr.xe.android.jobsprofs.professionals.results

import androidx.compose.runtime.Composable

/**
 * Content of [ProfessionalsSearchResultsScreen]: the scaffold with the top bar, the results and the
 * remove-from-favorites dialog.
 */
@Composable
internal fun ProfessionalsSearchResultsContent(screen: ProfessionalsSearchResultsScreen) =
    ProfessionalsSearchResultsScaffold(screen)()
