package gr.xe.androidx.pagination

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * @return true while the content is being refreshed.
 */
val <T : Any> LazyPagingItems<T>.areLoading: Boolean
    get() = loadState.refresh is LoadState.Loading

/**
 * @return true when the refresh is done and there are no more items to prepend.
 */
val <T : Any> LazyPagingItems<T>.haveFinishedLoading: Boolean
    get() = (loadState.refresh is LoadState.NotLoading
            && loadState.prepend.endOfPaginationReached)

/**
 * @return true when a new page is being fetched.
 */
fun <T : Any> LazyPagingItems<T>.isNextPageLoading(): Boolean = loadState.append is LoadState.Loading

/**
 * @return Throwable for error during refresh, if exists.
 */
val <T : Any> LazyPagingItems<T>.refreshErrorOrNull: Throwable?
    get() = when (val refresh = loadState.refresh) {
        is LoadState.Error -> refresh.error
        else -> null
    }

/**
 * @return Throwable for the last error for pagination, if exists.
 */
val <T : Any> LazyPagingItems<T>.paginationErrorOrNull: Throwable?
    get() = when (val refresh = loadState.append) {
        is LoadState.Error -> refresh.error
        else -> null
    }

/**
 * @return Throwable for the last error, either an error during refresh or for pagination.
 */
val <T : Any> LazyPagingItems<T>.errorOrNull: Throwable?
    get() = when (val refresh = refreshErrorOrNull) {
        // A refresh error takes priority over an append error because only one is returned. The
        // result is null only when neither state is Error.
        null -> paginationErrorOrNull
        else -> refresh
    }

/**
 * @return The last loaded item.
 */
fun <T : Any> LazyPagingItems<T>.last(): T? = if (itemCount > 0) get(itemCount - 1) else null
