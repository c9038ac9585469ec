/*
 * Chooses what a paged saved-search list shows from the current LazyPagingItems state: a loading
 * placeholder, a call to the error callback, an empty-state view with an action, or the caller's
 * list composable given the loaded items.
 */
@file:JvmName("SavedSearchesListContentKt")

package gr.xe.android.savedsearch.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

import gr.xe.android.savedsearch.view.loading.SavedSearchesLoadingList
import gr.xe.androidx.pagination.areLoading
import gr.xe.androidx.pagination.errorOrNull
import gr.xe.shared.domain.savedsearch.get.usecase.models.SavedSearch

@Composable
fun <SAVED_SEARCH : SavedSearch> SavedSearchesListContent(
    modifier: Modifier = Modifier,
    savedSearchesResult: LazyPagingItems<SAVED_SEARCH>,
    noListFoundDescription: String,
    onAction: () -> Unit = {},
    onError: () -> Unit = {},
    savedSearchesList: @Composable (savedSearches: List<SAVED_SEARCH>) -> Unit
) {
    // Only items already loaded are taken, so placeholders are excluded.
    val savedSearches = savedSearchesResult.itemSnapshotList.items
    val error = savedSearchesResult.errorOrNull
    when {
        // Loading is checked first, so a still-empty snapshot shows the skeleton rather than the
        // empty view.
        savedSearchesResult.areLoading -> SavedSearchesLoadingList(modifier)
        // This only invokes the callback and draws nothing, and it runs on each recomposition
        // while the error remains.
        error != null -> onError()
        // This is reached when nothing is loading, there is no error and no items are loaded;
        // clicking the empty view runs onAction.
        savedSearches.isEmpty() -> {
            NoListFoundContent(
                modifier = modifier,
                description = noListFoundDescription,
                onClick = onAction
            )
        }
        else -> savedSearchesList(savedSearches)
    }
}
