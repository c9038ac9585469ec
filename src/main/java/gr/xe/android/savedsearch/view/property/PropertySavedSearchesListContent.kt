/*
 * Shows a paged list of property saved searches by handing the generic SavedSearchesListContent a
 * property-specific empty-list message and a PropertySavedSearchesList for the rows. The caller's
 * LazyPagingItems goes unchanged to both the wrapper and the inner list. Every callback defaults
 * to a no-op, so previews can omit them. Two previews supply empty PagingData, one with default
 * load states and one with refresh Loading.
 */
package gr.xe.android.savedsearch.view.property

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import gr.xe.android.savedsearch.R
import gr.xe.android.savedsearch.view.SavedSearchesListContent
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.shared.domain.savedsearch.get.usecase.models.PropertySavedSearch
import kotlinx.coroutines.flow.flowOf

@Composable
fun PropertySavedSearchesListContent(
    modifier: Modifier = Modifier,
    savedSearchesResult: LazyPagingItems<PropertySavedSearch>,
    onItemClick: (item: PropertySavedSearch) -> Unit = {},
    onItemDelete: (item: PropertySavedSearch) -> Unit = {},
    onItemEdit: (item: PropertySavedSearch) -> Unit = {},
    onPrimaryAction: () -> Unit = {},
    onSecondaryAction: () -> Unit = {},
) {
    // stringResource is composable, so the text is resolved here during composition and passed on
    // as a plain String.
    val emptyListSecondaryMessage = stringResource(
        id = R.string.property_no_list_found_secondary_text
    )

    // onPrimaryAction is wired to the wrapper's onAction and onSecondaryAction to its onError.
    SavedSearchesListContent(
        modifier = modifier,
        savedSearchesResult = savedSearchesResult,
        noListFoundDescription = emptyListSecondaryMessage,
        onAction = onPrimaryAction,
        onError = onSecondaryAction,
        savedSearchesList = { _ ->
            PropertySavedSearchesList(
                modifier = modifier,
                savedSearches = savedSearchesResult,
                onViewPositionsClicked = onItemDelete,
                onEditSavedSearchClicked = onItemEdit,
                onSavedSearchesTileClicked = onItemClick
            )
        },
    )
}

@Preview(name = "saved searches list is empty", showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
        // Empty PagingData with default load states, for the empty-list layout.
        PropertySavedSearchesListContent(
            savedSearchesResult = flowOf(PagingData.empty<PropertySavedSearch>())
                .collectAsLazyPagingItems()
        )
    }
}

@Preview(name = "saved searches list is loading", showBackground = true)
@Composable
private fun Preview2() {
    XeTheme {
        // Refresh is Loading while prepend and append are NotLoading and not at the end, so the
        // wrapper sees an initial load in progress.
        PropertySavedSearchesListContent(
            savedSearchesResult = flowOf(
                PagingData.empty<PropertySavedSearch>(
                    sourceLoadStates = LoadStates(
                        refresh = LoadState.Loading,
                        prepend = LoadState.NotLoading(endOfPaginationReached = false),
                        append = LoadState.NotLoading(endOfPaginationReached = false)
                    )
                )
            ).collectAsLazyPagingItems()
        )
    }
}
