/*
 * Invoking it launches a coroutine that waits one second, then publishes a longer prefix of the
 * list as new paging data.
 */
package gr.xe.android.property.results.map

import androidx.compose.runtime.MutableState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import gr.xe.android.property.model.PropertyAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

private class PreviewLaunch(
    private val scope: CoroutineScope,
    private val list: List<PropertyAd>,
    private val items: LazyPagingItems<PropertyAd>,
    private val state: MutableState<MutableStateFlow<PagingData<PropertyAd>>>,
): () -> Unit {

    override fun invoke() {
        scope.launch {
            delay(1000L)
            // The prefix length is the item count plus 34, so 20 loaded items yield the first 54,
            // and take stops at the end of the list.
            state.value.value = PagingData.from(
                list.take(items.itemCount.plus(34))
            )
        }
    }
}
