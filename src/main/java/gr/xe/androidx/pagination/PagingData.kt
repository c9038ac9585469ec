package gr.xe.androidx.pagination

import androidx.paging.PagingData
import androidx.paging.filter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Extension on [Flow<PagingData>] to drop duplicate items.
 *  @see [filter]
 *  Items are compared by their `toString()` value.
 */
fun <T : Any> Flow<PagingData<T>>.distinctItems(): Flow<PagingData<T>> = distinctItemsBy { it.toString() }

/**
 *  Extension on [Flow<PagingData>] to drop duplicate items.
 *  @see [filter]
 *  The [selector] determines the uniqueness of items.
 *  Duplicates are detected within each emitted [PagingData].
 */
fun <T : Any, R> Flow<PagingData<T>>.distinctItemsBy(selector: (T) -> R): Flow<PagingData<T>> =
    object : Flow<PagingData<T>> {
        override suspend fun collect(collector: FlowCollector<PagingData<T>>) {
            // Each collect of this flow collects upstream again, so collectors never share
            // identifier sets.
            this@distinctItemsBy.collect { pageData ->
                val identifiers = mutableSetOf<R>()
                // The set is fresh per PagingData. Within one page data the first item for a key
                // is kept, and later items with that key are dropped.
                collector.emit(pageData.filter { identifiers.add(selector(it)) })
            }
        }
    }
