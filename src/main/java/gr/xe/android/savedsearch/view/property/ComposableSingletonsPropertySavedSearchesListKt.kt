/*
 * Renders the saved-search list content with four PropertySavedSearch entries. They are held in a
 * fixed PagingData whose load states are all idle, then passed through a MutableStateFlow and
 * collectAsLazyPagingItems into PropertySavedSearchesListContent inside a Surface padded by 10 dp.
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
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.get.usecase.models.PropertySavedSearch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * MutableList(4) passes the indices 0 to 3, so the ids are "0", "1", "2" and "3" and each is
 * unique, while the title, NO_NOTIFICATION and the single email destination repeat on every item.
 */
val listLambda1: @Composable() () -> Unit = {
    val items = MutableList(4) { index ->
        PropertySavedSearch(
            id = index.toString(),
            title = "barboutsala title",
            notificationFrequency = NotificationFrequency.NO_NOTIFICATION,
            notificationDestinations = setOf(NotificationDestination.Email("user@mail.example"))
        )
    }
    val pagingData = MutableStateFlow(PagingData.from(
        data = items,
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
