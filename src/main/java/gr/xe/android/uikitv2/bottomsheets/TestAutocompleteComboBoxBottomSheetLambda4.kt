/*
 * Performs one suspending autocomplete lookup for a fixed query: sets the shared loading flag,
 * waits 300 ms, fetches places and writes their full names into the results state.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.runtime.MutableState
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName
import gr.xe.shared.data.geoapi.autocomplete.usecase.DefaultAutocompleteUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class TestAutocompleteComboBoxBottomSheetLambda4(
    private val query: String,
    private val isLoading: MutableState<Boolean>,
    private val results: MutableState<List<String>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        setComboBoxLoading(isLoading = isLoading, value = true)

        // Wait briefly before querying the autocomplete service.
        delay(300L)
        try {
            val places = DefaultAutocompleteUseCase()
                .getPlacesAutocompleteResults(query = query)

            // One name per place in the order returned, so no places gives an empty list.
            setComboBoxResults(
                results = results,
                value = places.map { it.fullName },
            )
        } catch (e: Exception) {
            // A failed lookup leaves the previous results in place.
        } finally {
            // This sits in finally so the flag clears whether the fetch succeeds or throws.
            setComboBoxLoading(isLoading = isLoading, value = false)
        }
    }
}
