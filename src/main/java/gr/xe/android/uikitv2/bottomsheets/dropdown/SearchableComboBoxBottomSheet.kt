/*
 * Builds a searchable combo box bottom sheet in two overloads. The icon overload turns optionIcon
 * into a default row renderer and forwards everything else to the overload that takes
 * optionContent. That overload keeps the search query as local state and narrows options to those
 * whose text matches the query. It then hands the narrowed list, the query, a setter for the query
 * and a highlighting function to ComboBoxBottomSheet. Selection stays with the caller: changes
 * leave through onSelectedOptionsChanged and come back as selectedOptions.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.text.highlightSubstring
import gr.xe.kotlinx.text.containsNormalized

/**
 * A searchable combo box bottom sheet.
 * Filters displayed options based on search query.
 *
 * Uses the default option content with an optional icon per option.
 * For custom option rendering, use the overload with [optionContent] parameter.
 */
@Composable
fun <T> SearchableComboBoxBottomSheet(
    title: String,
    subtitle: String? = null,
    state: SheetState? = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismissRequest: () -> Unit,
    description: String? = null,
    options: List<T>,
    selectedOptions: List<T>,
    disabledOptions: List<T> = emptyList(),
    hiddenOptions: List<T> = emptyList(),
    optionText: (T) -> String,
    optionIcon: ((T) -> Int?)? = null,
    selectText: String = stringResource(R.string.select),
    clearAllText: String = stringResource(R.string.clear_all),
    onSelectedOptionsChanged: (List<T>) -> Unit,
    canSubmit: (List<T>) -> Boolean = { true },
    @StringRes testTag: Int = R.string.searchable_combo_box_bottom_sheet_test_tag
) {
    // Forwards to the optionContent overload. The row lambda runs with RowScope as its receiver,
    // so `this` is passed on as rowScope. The text it receives is the AnnotatedString built by
    // that overload, not the plain optionText. onOptionClicked is wrapped so that toggling the row
    // triggers the sheet's click handling.
    SearchableComboBoxBottomSheet(
        title = title,
        subtitle = subtitle,
        state = state,
        onDismissRequest = onDismissRequest,
        description = description,
        options = options,
        selectedOptions = selectedOptions,
        disabledOptions = disabledOptions,
        hiddenOptions = hiddenOptions,
        optionText = optionText,
        selectText = selectText,
        clearAllText = clearAllText,
        onSelectedOptionsChanged = onSelectedOptionsChanged,
        canSubmit = canSubmit,
        optionContent = { item, annotatedOptionText, selected, onOptionClicked ->
            ComboBoxBottomSheetOptionContent(
                rowScope = this,
                option = item,
                optionIcon = optionIcon,
                optionText = annotatedOptionText,
                isSelected = selected,
                onToggle = { onOptionClicked() }
            )
        },
        testTag = testTag
    )
}

/**
 * A searchable combo box bottom sheet.
 * Provides override capabilities for the option row content via [optionContent].
 * Filters displayed options based on search query.
 */
@Composable
fun <T> SearchableComboBoxBottomSheet(
    title: String,
    subtitle: String? = null,
    state: SheetState? = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismissRequest: () -> Unit,
    description: String? = null,
    options: List<T>,
    selectedOptions: List<T>,
    disabledOptions: List<T> = emptyList(),
    hiddenOptions: List<T> = emptyList(),
    optionText: (T) -> String,
    selectText: String = stringResource(R.string.select),
    clearAllText: String = stringResource(R.string.clear_all),
    onSelectedOptionsChanged: (List<T>) -> Unit,
    canSubmit: (List<T>) -> Boolean = { true },
    optionContent: @Composable RowScope.(option: T, annotatedOptionText: AnnotatedString, isSelected: Boolean, onOptionClicked: () -> Unit) -> Unit,
    @StringRes testTag: Int = R.string.searchable_combo_box_bottom_sheet_test_tag
) {
    // Because remember is used rather than rememberSaveable, the query survives recomposition
    // only. It starts empty whenever this composable enters composition and is lost on activity
    // recreation. Each edit recomposes and refilters.
    var query by remember { mutableStateOf("") }
    // Recomputed on every recomposition without caching, so the cost scales with options size
    // times the cost of optionText. Only options is narrowed. A selected option that fails the
    // query is still passed in selectedOptions even though it is missing from the filtered list.
    val filteredOptions = options.filter {
        optionText(it).containsNormalized(query)
    }

    // queryVisualTransformation reads the same query used for filtering, so the highlighted text
    // of each shown row matches the search that let it through.
    ComboBoxBottomSheet(
        title = title,
        query = query,
        onQueryChange = { query = it },
        subtitle = subtitle,
        state = state,
        onDismissRequest = onDismissRequest,
        description = description,
        options = filteredOptions,
        selectedOptions = selectedOptions,
        disabledOptions = disabledOptions,
        hiddenOptions = hiddenOptions,
        optionText = optionText,
        selectText = selectText,
        clearAllText = clearAllText,
        onSelectedOptionsChanged = onSelectedOptionsChanged,
        canSubmit = canSubmit,
        queryVisualTransformation = { optionText(it).highlightSubstring(query) },
        optionContent = optionContent,
        testTag = testTag
    )
}

/**
 * Rendered only by the tooling preview. It has no callbacks wired and no effect at runtime.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        // No optionContent is given, so this resolves to the icon overload with optionIcon left
        // null. It uses the defaults for state, clearAllText and testTag. "Food" starts selected,
        // "Health" is disabled and "Utilities" is hidden.
        SearchableComboBoxBottomSheet(
            title = "Filter Categories",
            subtitle = "Select multiple filters",
            onDismissRequest = {},
            description = "Choose one or more",
            options = listOf("All", "Food", "Entertainment", "Transport", "Health","Education","Utilities"),
            selectedOptions = listOf("Food"),
            disabledOptions = listOf("Health"),
            hiddenOptions = listOf("Utilities"),
            optionText = { it },
            selectText = "Done",
            canSubmit = { true },
            onSelectedOptionsChanged = {}
        )
    }
}
