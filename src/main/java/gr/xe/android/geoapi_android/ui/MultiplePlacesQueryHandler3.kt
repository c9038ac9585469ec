/*
 * Packages the query-change callback as a function object that stores the text in the shared query
 * state and toggles the sheet flag from a coroutine.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class MultiplePlacesQueryHandler3(
    private val scope: CoroutineScope,
    private val query: MutableState<String>,
    private val showSheet: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        query.value = text
        scope.launch {
            showSheet.value = true
            delay(1L)
            showSheet.value = false
        }
    }
}
