/*
 * Builds a full-screen modal bottom sheet for picking one item from a searchable list, with the
 * typed characters highlighted in each option's text. The text-based overload keeps a remembered
 * copy of the input for highlighting and hands a row builder to the slot-based overload, which
 * wraps the caller's callbacks and hosts the searchable content inside ModalBottomSheet. Picking
 * an option and dismissing the sheet both call onDismissRequest and then clear the input through
 * onTextChanged(""), so the caller's text resets whenever the sheet closes. Suggestions reach the
 * searchable content as its popular options.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.bottomsheets.ModalBottomSheet
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.androidx.text.highlightSuggestedChars

/**
 * Text-based overload: each row shows optionText with the characters matching the input
 * highlighted, and optionIndex, when given, is forwarded as the row's icon.
 */
@Composable
fun <T> AutocompleteDropdownBottomSheet(
    title: String,
    state: SheetState? = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    inputText: String,
    onTextChanged: (String) -> Unit,
    hint: String? = null,
    onDismissRequest: () -> Unit,
    options: List<T>,
    suggestions: List<T> = emptyList(),
    recentOptions: List<T> = emptyList(),
    optionIndex: ((T) -> Int)? = null,
    optionText: (T) -> String,
    onOptionClicked: (T) -> Unit,
    skipInputSync: Boolean = false,
    @StringRes testTagRes: Int = R.string.autocomplete_dropdown_bottom_sheet_test_tag
) {
    // Kept apart from inputText so that, while skipInputSync is true, highlighting stays on the
    // last synced input even as the field changes; synced at "Gre", typing on to "Greece" with the
    // flag set still highlights against "Gre".
    var highlightedInputText by remember { mutableStateOf(inputText) }
    // Keeps the highlighted text in sync with the input unless syncing is skipped
    LaunchedEffect(skipInputSync, inputText) {
        // The effect is keyed on skipInputSync and inputText, so it runs once on entry and again
        // each time the flag flips or the input changes.
        if (!skipInputSync) {
            highlightedInputText = inputText
        }
    }

    AutocompleteDropdownBottomSheet(
        title = title,
        state = state,
        inputText = inputText,
        onTextChanged = onTextChanged,
        hint = hint,
        onDismissRequest = onDismissRequest,
        options = options,
        suggestions = suggestions,
        recentOptions = recentOptions,
        onOptionClicked = onOptionClicked,
        optionContent = { option ->
            AutocompleteDropdownBottomSheetOptionContent(
                option = option,
                optionIndex = optionIndex,
                annotatedOptionText = {
                    optionText(option).highlightSuggestedChars(highlightedInputText)
                }
            )
        },
        testTagRes = testTagRes
    )
}

/**
 * Maps this file's parameter names onto the searchable content: hint becomes its label and
 * suggestions become its popularOptions.
 */
@Composable
private fun <T> AutocompleteDropdownBottomSheetContent(
    inputText: String,
    onTextChanged: (String) -> Unit,
    hint: String?,
    options: List<T>,
    onOptionClicked: (T) -> Unit,
    suggestions: List<T> = emptyList(),
    recentOptions: List<T> = emptyList(),
    optionContent: @Composable RowScope.(T) -> Unit
) {
    SearchableDropdownBottomSheetContent(
        inputText = inputText,
        onTextChanged = onTextChanged,
        label = hint,
        options = options,
        popularOptions = suggestions,
        recentOptions = recentOptions,
        onOptionClicked = onOptionClicked,
        optionContent = optionContent
    )
}

/**
 * Forwards optionIndex as the icon parameter of the searchable option row, and passes the
 * highlighted text on as a lambda rather than a built value.
 */
@Composable
fun <T> RowScope.AutocompleteDropdownBottomSheetOptionContent(
    option: T,
    optionIndex: ((T) -> Int)?,
    annotatedOptionText: () -> AnnotatedString
) {
    SearchableDropdownBottomSheetOptionContent(
        option = option,
        optionIcon = optionIndex,
        annotatedOptionText = annotatedOptionText
    )
}

/**
 * Passes state = null, so the sheet uses the fallback state created inside the slot-based overload
 * rather than the parameter default.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    XeTheme {
        AutocompleteDropdownBottomSheet(
            title = "Select location",
            state = null,
            inputText = "Greece",
            onTextChanged = {},
            hint = "Search",
            onDismissRequest = {},
            options = listOf("Spain", "Greece", "Iran", "Netherlands"),
            suggestions = listOf("Spain", "Greece"),
            recentOptions = listOf("Netherlands"),
            optionText = { it },
            onOptionClicked = {}
        )
    }
}

/**
 * Slot-based overload in which the caller draws each option row; the text-based overload delegates
 * here.
 */
@Composable
fun <T> AutocompleteDropdownBottomSheet(
    title: String,
    state: SheetState? = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    inputText: String,
    onTextChanged: (String) -> Unit,
    hint: String? = null,
    onDismissRequest: () -> Unit,
    options: List<T>,
    suggestions: List<T> = emptyList(),
    recentOptions: List<T> = emptyList(),
    onOptionClicked: (T) -> Unit,
    optionContent: @Composable RowScope.(T) -> Unit,
    @StringRes testTagRes: Int = R.string.autocomplete_dropdown_bottom_sheet_test_tag
) {
    // Keyed on all three callbacks so the wrapper is rebuilt only when one of them changes. The
    // choice is delivered before the sheet is dismissed and before the input is cleared, so
    // onOptionClicked runs while the typed text is still in place.
    val onOptionClickedFinal = remember(onOptionClicked, onDismissRequest, onTextChanged) {
        { option: T ->
            onOptionClicked(option)
            onDismissRequest()
            onTextChanged("")
        }
    }
    // Dismissal without a choice also clears the input, so the next opening starts with an empty
    // field.
    val onDismiss = remember(onDismissRequest, onTextChanged) {
        {
            onDismissRequest()
            onTextChanged("")
        }
    }
    // A null state falls back to rememberModalBottomSheetState() with no arguments, which unlike
    // the parameter default does not set skipPartiallyExpanded = true.
    ModalBottomSheet(
        modifier = Modifier.fillMaxSize().enableLocators(),
        title = title,
        sheetState = state ?: rememberModalBottomSheetState(),
        onDismissRequest = onDismiss,
        testTag = testTagRes
    ) {
        // Receives the wrapped click handler, so a tap on any row also dismisses the sheet and
        // clears the input.
        AutocompleteDropdownBottomSheetContent(
            inputText = inputText,
            onTextChanged = onTextChanged,
            hint = hint,
            options = options,
            suggestions = suggestions,
            recentOptions = recentOptions,
            onOptionClicked = onOptionClickedFinal,
            optionContent = { option -> optionContent(option) }
        )
    }
}
