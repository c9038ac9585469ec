package gr.xe.android.savedsearch.view.jobs

import androidx.compose.runtime.Composable

/**
 * Holds a single stored composable that draws the jobs saved-searches list.
 */
object ComposableSingletonsJobsSavedSearchesList {
    internal val lambda_1: @Composable () -> Unit = {
        JobsSavedSearchesListLambda()
    }
}
