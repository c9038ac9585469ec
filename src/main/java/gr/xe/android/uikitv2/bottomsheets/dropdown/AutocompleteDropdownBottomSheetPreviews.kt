/*
 * Builds an interactive preview of the autocomplete dropdown bottom sheet over ten integer options
 * labelled "Option 0" to "Option 9". The typed text lives in remembered state, and each
 * recomposition filters the options against it. The sheet writes edits back through the setter
 * helper.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import gr.xe.kotlinx.text.containsNormalized

internal val autocompleteDropdownPreview: @Composable () -> Unit = {
    val options = (0..9).toList()
    val labelMapper: (Int) -> String = { "Option $it" }
    val query = remember { mutableStateOf("") }

    val filteredOptions = if (currentText(query).isEmpty()) {
        // No options are offered until something is typed, so an empty query shows an empty list.
        emptyList()
    } else {
        // Keeps only options whose label matches the current query under containsNormalized.
        options.filter { option ->
            labelMapper(option).containsNormalized(currentText(query))
        }
    }

    AutocompleteDropdownBottomSheet(
        title = "Preview Title",
        selectedValue = currentText(query),
        onValueChange = { setCurrentText(query, it) },
        onOptionClick = {},
        options = filteredOptions,
        selectedOptions = options.take(2),
        suggestedOptions = options.takeLast(2),
        optionLabelMapper = labelMapper,
        onDismissRequest = {},
    )
}

private fun currentText(state: MutableState<String>): String = state.value

private fun setCurrentText(state: MutableState<String>, value: String) {
    state.value = value
}
