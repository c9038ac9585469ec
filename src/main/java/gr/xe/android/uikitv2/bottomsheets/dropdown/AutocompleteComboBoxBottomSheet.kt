/*
 * Shows a searchable multi-select bottom sheet whose option labels highlight the characters that
 * match the typed query. The first overload builds a default row with an optional icon and a
 * checkbox, then hands off to the second overload. The second overload keeps its own copy of the
 * query and passes everything on to ComboBoxBottomSheet, renaming parameters along the way.
 * Selection state is not stored here: selectedOptions comes in from the caller and changes go back
 * out through onSelectedOptionsChanged.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.text.highlightSuggestedChars

/**
 * Each row calls ComboBoxBottomSheetOptionContent with optionIcon as its iconRes; since optionIcon
 * defaults to null, rows may have no icon resolver at all.
 */
@Composable
fun <T> AutocompleteComboBoxBottomSheet(
    title: String,
    inputText: String,
    onTextChanged: (String) -> Unit,
    syncInput: Boolean,
    hint: String? = null,
    sheetState: SheetState? = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismissRequest: () -> Unit,
    supportingText: String? = null,
    options: List<T>,
    selectedOptions: List<T>,
    pinnedOptions: List<T> = emptyList(),
    extraOptions: List<T> = emptyList(),
    optionText: (T) -> String,
    optionIcon: ((T) -> Int)? = null,
    selectLabel: String = stringResource(R.string.select),
    clearAllLabel: String = stringResource(R.string.clear_all),
    onSelectedOptionsChanged: (List<T>) -> Unit,
    isSelectionValid: ((List<T>) -> Boolean)? = { true },
    @StringRes testTagRes: Int = R.string.autocomplete_combo_box_bottom_sheet_test_tag,
) {
    // The checkbox callback drops its Boolean and just calls onOptionClicked, so the row passes no
    // checked value upward, only the fact of a click.
    AutocompleteComboBoxBottomSheet(
        title = title,
        inputText = inputText,
        onTextChanged = onTextChanged,
        syncInput = syncInput,
        hint = hint,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        supportingText = supportingText,
        options = options,
        selectedOptions = selectedOptions,
        pinnedOptions = pinnedOptions,
        extraOptions = extraOptions,
        optionText = optionText,
        selectLabel = selectLabel,
        clearAllLabel = clearAllLabel,
        onSelectedOptionsChanged = onSelectedOptionsChanged,
        isSelectionValid = isSelectionValid,
        optionContent = { scope, option, annotatedOptionText, selected, onOptionClicked ->
            scope.ComboBoxBottomSheetOptionContent(
                option = option,
                iconRes = optionIcon,
                annotatedOptionText = annotatedOptionText,
                checked = selected,
                onCheckboxChanged = { onOptionClicked() },
            )
        },
        testTagRes = testTagRes,
    )
}

/**
 * Maps this API onto ComboBoxBottomSheet: pinnedOptions becomes popularOptions, extraOptions
 * becomes recentOptions, hint becomes inputLabel and supportingText becomes subtitle.
 */
@Composable
fun <T> AutocompleteComboBoxBottomSheet(
    title: String,
    inputText: String,
    onTextChanged: (String) -> Unit,
    syncInput: Boolean,
    hint: String? = null,
    sheetState: SheetState? = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismissRequest: () -> Unit,
    supportingText: String? = null,
    options: List<T>,
    selectedOptions: List<T>,
    pinnedOptions: List<T> = emptyList(),
    extraOptions: List<T> = emptyList(),
    optionText: (T) -> String,
    selectLabel: String = stringResource(R.string.select),
    clearAllLabel: String = stringResource(R.string.clear_all),
    onSelectedOptionsChanged: (List<T>) -> Unit,
    isSelectionValid: ((List<T>) -> Boolean)? = { true },
    optionContent: @Composable (
        scope: RowScope,
        option: T,
        annotatedOptionText: AnnotatedString,
        selected: Boolean,
        onOptionClicked: () -> Unit,
    ) -> Unit,
    @StringRes testTagRes: Int = R.string.autocomplete_combo_box_bottom_sheet_test_tag,
) {
    // This remember has no key, so the state is created once for this call site, and later
    // inputText values reach it only through the effect below.
    val textState = remember {
        mutableStateOf(inputText)
    }
    // The effect reruns when syncInput or inputText changes, so while syncInput is false the
    // highlight query follows inputText on every keystroke. While syncInput stays true,
    // textState keeps whatever it last held, which starts as the first inputText seen by remember.
    LaunchedEffect(key1 = syncInput, key2 = inputText) {
        // Only the highlight query is held back here; the text field itself still gets inputText
        // directly through ComboBoxBottomSheet, whatever syncInput is.
        if (syncInput.not()) {
            textState.value = inputText
        }
    }
    // A null isSelectionValid becomes a check that accepts every selection, so canSelect is never
    // null.
    ComboBoxBottomSheet(
        title = title,
        inputText = inputText,
        onTextChanged = onTextChanged,
        inputLabel = hint,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        subtitle = supportingText,
        options = options,
        selectedOptions = selectedOptions,
        popularOptions = pinnedOptions,
        recentOptions = extraOptions,
        optionText = optionText,
        selectLabel = selectLabel,
        clearAllLabel = clearAllLabel,
        onSelectedOptionsChanged = onSelectedOptionsChanged,
        canSelect = isSelectionValid ?: { true },
        annotatedOptionText = { option ->
            optionText(option).highlightSuggestedChars(textState.value)
        },
        optionContent = { option, text, checked, onCheckboxChanged ->
            optionContent(this, option, text, checked, onCheckboxChanged)
        },
        testTagRes = testTagRes,
    )
}

/**
 * No optionContent is given, so this call resolves to the icon-less default-row overload.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        // Because syncInput is true, the highlight query stays "Text" and never changes. The
        // options 1 to 4 show as their numbers, with 1 checked.
        AutocompleteComboBoxBottomSheet(
            inputText = "Text",
            onTextChanged = {},
            syncInput = true,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            onDismissRequest = {},
            title = "Title",
            options = listOf(1, 2, 3, 4),
            selectedOptions = listOf(1),
            optionText = { it.toString() },
            onSelectedOptionsChanged = {},
        )
    }
}
