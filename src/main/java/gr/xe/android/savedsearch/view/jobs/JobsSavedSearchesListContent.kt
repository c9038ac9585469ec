/*
 * Builds the jobs saved-searches screen. It passes the paging items, a jobs-specific secondary
 * text, and the new-search and retry callbacks to the shared SavedSearchesListContent. That
 * wrapper's content slot then draws JobsSavedSearchesList with the same LazyPagingItems instance,
 * so both read one paging state. The four previews wrap empty PagingData with fixed LoadStates in
 * JobsTheme, one for each state named in their titles.
 */
package gr.xe.android.savedsearch.view.jobs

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
import gr.xe.android.uikitv2.theme.jobs.JobsTheme
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import gr.xe.shared.domain.specialties.v9.jobs.model.JobsProfsCategoryLocalized
import kotlinx.coroutines.flow.flowOf

/**
 * Every callback defaults to a no-op and categoryProvider defaults to returning null, so callers
 * such as the previews can pass only the paging items. The same modifier goes to both the wrapper
 * and the inner list.
 */
@Composable
fun JobsSavedSearchesListContent(
    modifier: Modifier = Modifier,
    savedSearchesResult: LazyPagingItems<JobsSavedSearch>,
    categoryProvider: (String) -> JobsProfsCategoryLocalized? = { null },
    onItemClick: (JobsSavedSearch) -> Unit = {},
    onDeleteClick: (JobsSavedSearch) -> Unit = {},
    onSearchClick: (JobsSavedSearch) -> Unit = {},
    onNewSearch: () -> Unit = {},
    onRetry: () -> Unit = {}
) {
    // The arguments are positional, so their order must match the shared function's parameters.
    // The slot's lambda parameter is ignored with an underscore.
    SavedSearchesListContent(
        modifier,
        savedSearchesResult,
        stringResource(R.string.jobs_no_list_found_secondary_text),
        onNewSearch,
        onRetry
    ) { _ ->
        JobsSavedSearchesList(
            modifier,
            savedSearchesResult,
            categoryProvider,
            onItemClick,
            onDeleteClick,
            onSearchClick
        )
    }
}

/**
 * LoadStates takes refresh, prepend and append in that order, and here all three are Loading.
 */
@Preview(name = "is loading", showBackground = true)
@Composable
private fun Preview1() {
    JobsTheme {
        JobsSavedSearchesListContent(
            savedSearchesResult = flowOf(
                PagingData.empty<JobsSavedSearch>(
                    LoadStates(
                        LoadState.Loading,
                        LoadState.Loading,
                        LoadState.Loading
                    )
                )
            ).collectAsLazyPagingItems()
        )
    }
}

/**
 * Only refresh carries the error. Prepend and append are NotLoading with endOfPaginationReached
 * set to false.
 */
@Preview(name = "failure", showBackground = true)
@Composable
private fun Preview2() {
    JobsTheme {
        JobsSavedSearchesListContent(
            savedSearchesResult = flowOf(
                PagingData.empty<JobsSavedSearch>(
                    LoadStates(
                        LoadState.Error(Throwable("This is a mock error")),
                        LoadState.NotLoading(false),
                        LoadState.NotLoading(false)
                    )
                )
            ).collectAsLazyPagingItems()
        )
    }
}

/**
 * NotLoading(true) on all three marks paging as finished, and the empty PagingData has no items.
 */
@Preview(name = "success - saved searches list is empty", showBackground = true)
@Composable
private fun Preview3() {
    JobsTheme {
        JobsSavedSearchesListContent(
            savedSearchesResult = flowOf(
                PagingData.empty<JobsSavedSearch>(
                    LoadStates(
                        LoadState.NotLoading(true),
                        LoadState.NotLoading(true),
                        LoadState.NotLoading(true)
                    )
                )
            ).collectAsLazyPagingItems()
        )
    }
}

/**
 * Every state is NotLoading with endOfPaginationReached set to false.
 */
@Preview(name = "success - saved searches list is NOT empty", showBackground = true)
@Composable
private fun Preview4() {
    JobsTheme {
        JobsSavedSearchesListContent(
            savedSearchesResult = flowOf(
                PagingData.empty<JobsSavedSearch>(
                    LoadStates(
                        LoadState.NotLoading(false),
                        LoadState.NotLoading(false),
                        LoadState.NotLoading(false)
                    )
                )
            ).collectAsLazyPagingItems()
        )
    }
}
