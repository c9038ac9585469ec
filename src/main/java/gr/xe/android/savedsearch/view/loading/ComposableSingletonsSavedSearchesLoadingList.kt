package gr.xe.android.savedsearch.view.loading

import androidx.compose.runtime.Composable

/**
 * Holding the lambda in an object gives every use one shared instance.
 */
@Suppress("ktlint:standard:function-naming")
public object ComposableSingletonsSavedSearchesLoadingListKt {
    /**
     * Shows the saved searches loading list with its default arguments.
     */
    internal val lambda1: @Composable () -> Unit =
        @Composable { SavedSearchesLoadingList() }
}
