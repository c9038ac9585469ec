/*
 * Copies each typed query into shared state, then briefly raises a loading flag inside the given
 * scope.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MultiplePlacesHomeFieldQueryListener(
    private val scope: CoroutineScope,
    private val query: MutableState<String>,
    private val loading: MutableState<Boolean>
): (String) -> Unit {
    override fun invoke(it: String) {
        query.value = it
        // Briefly flags loading after each query change
        scope.launch {
            loading.value = true
            // The one-millisecond suspend keeps the true value in place for a moment, so observers
            // can see it before the reset.
            delay(1)
            loading.value = false
        }
    }
}
