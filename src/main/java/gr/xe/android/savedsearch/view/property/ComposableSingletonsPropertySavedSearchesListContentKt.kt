/*
 * Renders the saved-search list content twice with no items, first with every load state idle and
 * then with refresh loading. Each lambda wraps a fixed PagingData in a MutableStateFlow, turns it
 * into lazy paging items with collectAsLazyPagingItems, and passes them to
 * PropertySavedSearchesListContent inside a Surface padded by 10 dp.
 */
package gr.xe.android.savedsearch.view.property

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import gr.xe.shared.domain.savedsearch.get.usecase.models.PropertySavedSearch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * All three load states are NotLoading with endOfPaginationReached false, so the list gets an
 * empty result from a refresh that has already finished.
 */
val contentLambda1: @Composable() () -> Unit = {
    val pagingData = MutableStateFlow(PagingData.from(
        data = emptyList<PropertySavedSearch>(),
        sourceLoadStates = LoadStates(
            refresh = LoadState.NotLoading(false),
            append = LoadState.NotLoading(false),
            prepend = LoadState.NotLoading(false)
        )
    ))

    Surface(modifier = Modifier.padding(10.dp)) {
        PropertySavedSearchesListContent(
            savedSearchesResult = pagingData.collectAsLazyPagingItems()
        )
    }
}

/**
 * Only the refresh state differs from contentLambda1: LoadState.Loading makes the list see a
 * refresh in progress while it still has no items.
 */
val contentLambda2: @Composable() () -> Unit = {

    val pagingData = MutableStateFlow(PagingData.from(
        data = emptyList<PropertySavedSearch>(),
        sourceLoadStates = LoadStates(
            refresh = LoadState.Loading,
            append = LoadState.NotLoading(false),
            prepend = LoadState.NotLoading(false)
        )
    ))

    Surface(modifier = Modifier.padding(10.dp)) {
        PropertySavedSearchesListContent(
            savedSearchesResult = pagingData.collectAsLazyPagingItems()
        )
    }
}
