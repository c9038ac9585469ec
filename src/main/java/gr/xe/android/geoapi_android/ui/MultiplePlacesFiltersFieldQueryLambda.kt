/*
 * Implements the combo box query callback as a class. Each new query is passed to
 * MultiplePlacesFiltersFieldState.setQuery together with the shared query holder. A coroutine on
 * the given scope then passes true to setLoading, waits one millisecond and passes false.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class MultiplePlacesFiltersFieldQueryLambda(
    private val scope: CoroutineScope,
    private val query: MutableState<String>,
    private val loading: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(newQuery: String) {
        MultiplePlacesFiltersFieldState.setQuery(query, newQuery)
        scope.launch {
            MultiplePlacesFiltersFieldState.setLoading(loading, true)
            delay(1)
            MultiplePlacesFiltersFieldState.setLoading(loading, false)
        }
    }
}
