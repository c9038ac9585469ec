/*
 * Holds two composable lambdas: the first builds a stateful autocomplete combo box over 17 integer
 * options, and the second wraps the first in a Material 3 Surface. Search text, selected options
 * and a focus flag live in remembered state. Typing updates the query, which recomputes the
 * filtered list on recomposition and briefly toggles the focus flag in a coroutine. One label
 * function renders every option and also drives the filter.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import gr.xe.kotlinx.text.containsNormalized
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ComposableSingletonsAutocompleteComboBoxBottomSheetKt {

    // Sample combo box whose options are filtered by the search text
    private var lambda1: @Composable () -> Unit = {
        var searchQuery by remember { mutableStateOf("") }
        val lazyOptions = List(17) { it }
        val optionTextLambda = { index: Int ->
            if (index == lazyOptions.lastIndex) {
                "I can't believe how long this option is, no way I'm clicking this."
            } else {
                "Option $index"
            }
        }
        val filteredOptions = if (searchQuery.isBlank()) {
            // A blank query, including one that is only spaces, shows no options rather than all
            // 17.
            listOf<Int>()
        } else {
            // Matches the rendered label rather than the raw integer, so index 16 is matched by
            // its long sentence, not by "16".
            lazyOptions.filter { optionTextLambda(it).containsNormalized(searchQuery) }
        }
        val selectedOptions = remember { mutableStateOf(listOf<Int>()) }
        val config = remember { mutableStateOf(true) }
        val scope = rememberCoroutineScope()
        AutocompleteComboBoxBottomSheet(
            title = "Title",
            searchText = searchQuery,
            onSearchTextChange = {
                searchQuery = it
                // Toggle the focus flag briefly after each change of the search text
                scope.launch {
                    // Each text change launches its own sequence, so fast typing can run several
                    // at once; the flag ends false after the last one finishes.
                    config.value = true
                    delay(5L)
                    config.value = false
                }
            },
            searchFocused = config.value,
            placeholderText = "Placeholder text",
            headerContent = {},
            textFilteredWithOptions = filteredOptions,
            textSelectedMultiple = selectedOptions.value,
            textHeader = lazyOptions.take(n = 3),
            textFooter = lazyOptions.takeLast(n = 3),
            optionText = optionTextLambda,
            onOptionSelected = { newSelection ->
                selectedOptions.value = newSelection
            },
        )
    }

    /**
     * Returns the same stored lambda instance on every call.
     */
    internal fun getLambda1(): @Composable () -> Unit = lambda1

    /**
     * The content comes through the getter, so both lambdas share one combo box definition.
     */
    private var lambda2: @Composable () -> Unit = {
        Surface(content = ComposableSingletonsAutocompleteComboBoxBottomSheetKt.getLambda1())
    }

    internal fun getLambda2(): @Composable () -> Unit = lambda2
}
