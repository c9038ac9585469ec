package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.bottomsheets.ModalBottomSheet
import gr.xe.android.uikitv2.checkboxes.Checkbox
import gr.xe.android.uikitv2.textfields.TextInputField
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Searchable, multi-select dropdown bottom sheet (ComboBox) for any [T].
 *
 * A **ComboBox** is a dropdown item selection mechanism that combines the ability to type in a
 * filtered list of selectable options, with a list of selectable options.
 *
 * - You can customize: `annotatedOptionText` and `optionContent` (use `RowScope` helpers).
 * - The selected options are shown as a chips row under the text field.
 * - Popular, Recent, and All Options lists.
 *
 * The selection is kept inside the sheet and handed to [onSelectedOptionsChanged] when finalized.
 */
@Suppress("LongParameterList")
@Composable
fun <T> ComboBoxBottomSheet(
    title: String,
    inputText: String,
    onTextChanged: (String) -> Unit,
    subtitle: String? = null,
    sheetState: SheetState? = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismissRequest: () -> Unit,
    inputLabel: String? = null,
    options: List<T>,
    selectedOptions: List<T>,
    popularOptions: List<T> = emptyList(),
    recentOptions: List<T> = emptyList(),
    optionText: (T) -> String,
    selectLabel: String = stringResource(id = R.string.select),
    clearAllLabel: String = stringResource(id = R.string.clear_all),
    onSelectedOptionsChanged: (List<T>) -> Unit,
    canSelect: (List<T>) -> Boolean = { true },
    annotatedOptionText: (T) -> AnnotatedString,
    optionContent: @Composable RowScope.(
        option: T,
        annotatedOptionText: AnnotatedString,
        checked: Boolean,
        onCheckboxChanged: () -> Unit
    ) -> Unit,
    @StringRes testTagRes: Int = R.string.searchable_combo_box_bottom_sheet_test_tag
) {
    // Source of Truth is the sheet’s selection list:
    val selected = remember { mutableStateOf(selectedOptions) }
    /** Handles individual option selection/deselection. */
    val onOptionClicked: (T) -> Unit = { option ->
        val newSelectedOptions = if (selected.value.contains(option)) {
            // Removal goes by equals(), so T needs meaningful equality. With data classes, two
            // equal instances count as the same option.
            selected.value - option
        } else {
            // New picks are appended, so the newest selection is always last. The chips scroll
            // effect relies on this when it targets lastIndex.
            selected.value + option
        }
        if (canSelect(newSelectedOptions)) {
            // canSelect sees the proposed list, not the current one, so a rule can reject both
            // additions and removals. A rejected change leaves the selection as it was, and the
            // checkbox stays unchanged because its state is read from that list.
            selected.value = newSelectedOptions
        }
    }

    /**
     * CALLBACK. Apply current sheet selection to parent, close the sheet and reset the search text.
     */
    val onFinalize: () -> Unit = {
        onSelectedOptionsChanged(selected.value)
        onDismissRequest()
        onTextChanged("")
    }
    /** CALLBACK.  Resets the search text and calls onDismissRequest. */
    val onDismiss: () -> Unit = {
        onDismissRequest()
        onTextChanged("")
    }
    /** Handles the "Clear All" action locally within the sheet. */
    val clearSelection: () -> Unit = { selected.value = emptyList() }
    /** Internal callback passed to ComboBoxBottomSheetContent for updating the sheet's local selection (e.g., via InputChips delete). */
    val setSelected: (List<T>) -> Unit = { selected.value = it }

    // Dismissing through the sheet only clears the search text. The local selection is not handed
    // to the parent, and only onFinalize applies it.
    ModalBottomSheet(
        modifier = Modifier.fillMaxSize().enableLocators(),
        title = title,
        description = subtitle,
        sheetState = sheetState ?: rememberModalBottomSheetState(),
        onDismissRequest = onDismiss, // Handle dismissal
        testTag = testTagRes
    ) {
        // The sheet's local selection is passed down, not the selectedOptions parameter. That
        // parameter only seeds the remembered state once, and later changes to it are ignored
        // while the sheet stays composed.
        ComboBoxBottomSheetContent(
            scope = this,
            inputText = inputText,
            onTextChanged = onTextChanged,
            inputLabel = inputLabel,
            options = options,
            selectedOptions = selected.value,
            popularOptions = popularOptions,
            recentOptions = recentOptions,
            optionText = optionText,
            selectLabel = selectLabel,
            clearAllLabel = clearAllLabel,
            onFinalize = onFinalize,
            onClear = clearSelection,
            onSelectedOptionsChanged = setSelected,
            onOptionClicked = onOptionClicked,
            annotatedOptionText = annotatedOptionText,
            optionContent = optionContent
        )
    }
}

/**
 * The content of a searchable, multi-select dropdown bottom sheet with ComboBoxs for any [T].
 *
 * @param scope The receiver scope required for the `PopularAndRecentAndAllOptions` lazy column modifier.
 * @param inputText The current text in the search input field.
 * @param onTextChanged Callback when the search text changes.
 * @param inputLabel Optional label for the search input field.
 * @param options The complete list of available options.
 * @param selectedOptions The current list of selected options.
 * @param popularOptions List of commonly selected options.
 * @param recentOptions List of recently selected options.
 * @param optionText Function to get a display label string from an option (used for chips).
 * @param selectLabel Label for the primary footer button.
 * @param clearAllLabel Label for the clear button.
 * @param onFinalize Callback to apply the selection and close the sheet.
 * @param onClear Callback to reset the section selection (e.g., clear all).
 * @param onSelectedOptionsChanged Callback for chip deletion or external state sync.
 * @param onOptionClicked Callback for option selection.
 * @param optionContent Composable for displaying an option in the list.
 */
@Composable
private fun <T> ComboBoxBottomSheetContent(
    scope: ColumnScope, // Needed for Modifier.weight
    inputText: String,
    onTextChanged: (String) -> Unit,
    inputLabel: String? = null,
    options: List<T>,
    selectedOptions: List<T>,
    popularOptions: List<T> = emptyList(),
    recentOptions: List<T> = emptyList(),
    optionText: (T) -> String,
    selectLabel: String = stringResource(id = R.string.select),
    clearAllLabel: String = stringResource(id = R.string.clear_all),
    onFinalize: () -> Unit,
    onClear: () -> Unit,
    onSelectedOptionsChanged: (List<T>) -> Unit,
    onOptionClicked: (T) -> Unit,
    annotatedOptionText: (T) -> AnnotatedString, // So option texts can be styled by the caller
    optionContent: @Composable (RowScope.(option: T, optionAnnotatedTextContent: AnnotatedString, checked: Boolean, onCheckboxChanged: () -> Unit) -> Unit)
) {
    // The list state is remembered outside the chips branch. It survives while the selection is
    // empty and the chips row is not shown.
    val listState = rememberLazyListState()
    // Scroll the chips row to the last selected chip
    LaunchedEffect(key1 = selectedOptions) {
        // The guard is needed because lastIndex is -1 for an empty list, which is not a valid
        // scroll target.
        if (selectedOptions.isNotEmpty()) {
            // Brings the newest chip into view. With three selected options, lastIndex is 2. The
            // effect is keyed on the list, so it restarts on every selection change, including
            // removals, which scroll to the new last chip.
            listState.animateScrollToItem(index = selectedOptions.lastIndex)
        }
    }
    // Displaying the searcable InputTextField to filter the options
    TextInputField(
        inputText = inputText,
        onTextChanged = onTextChanged,
        placeholder = inputLabel,
    )
    // The chips row and its spacer are omitted entirely when nothing is selected, so no gap is
    // left above the lists.
    if (selectedOptions.isNotEmpty()) {
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
        InputChipsContentSingleRow(
            selectedChips = selectedOptions,
            onSelectedChipsChanged = onSelectedOptionsChanged,
            state = listState,
            chipText = optionText
        )
    }
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))

    // weight(1f) makes the lists take the remaining height, keeping the footer below them at the
    // bottom. It is only available inside ColumnScope, hence the with(scope).
    PopularAndRecentAndAllOptions(
        modifier = with(scope) { Modifier.weight(1f) },
        inputText = inputText,
        popularOptions = popularOptions,
        recentOptions = recentOptions,
        onOptionClicked = onOptionClicked,
        optionContent = { option ->
            optionContent(
                option,
                annotatedOptionText(option),
                selectedOptions.contains(option)
            ) {
                // The row's checkbox toggles through the same path as a row click, so canSelect
                // applies to both.
                onOptionClicked(option)
            }
        },
        options = options
    )
    // Fixed gap between the scrolling lists and the footer.
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    // The footer comes last so it stays at the bottom under the weighted lists. Clear All only
    // empties the local selection, and the parent is not told until Select is pressed.
    ComboBoxBottomSheetFooter(onClearSelectionsClicked = onClear, onFinalizeSelectionsClicked = onFinalize, continueText = selectLabel, clearText = clearAllLabel)
}


/**
 * Default optionContent implementation
 *
 * The default row content for an option in the SearchableComboBoxBottomSheet's list.
 */
@Composable
fun <T> RowScope.ComboBoxBottomSheetOptionContent(
    option: T,
    iconRes: ((T) -> Int)? = null,
    annotatedOptionText: AnnotatedString,
    checked: Boolean,
    onCheckboxChanged: (Boolean) -> Unit
) {
    // We use iconRes to obtain the icon id from the actual option and display the relevant icon.
    if (iconRes != null) {
        // iconRes must return a valid drawable id for every option it is given, because it is
        // passed straight to painterResource.
        Image(
            painter = painterResource(id = iconRes(option)),
            contentDescription = null,
            modifier = Modifier.size(
                dimensionResource(id = R.dimen.dropdown_bottom_sheet_image_size)
            )
        )
    }

    // weight(1f) lets the text fill the row and pushes the checkbox to the end. Long labels are
    // cut to one ellipsized line, so the row height stays constant.
    Text(
        modifier = Modifier
            .weight(1f)
            .padding(
                top = dimensionResource(id = R.dimen.dropdown_bottom_sheet_item_text_vertical_padding),
                end = dimensionResource(id = R.dimen.searchable_dropdown_bottom_sheet_item_end_padding),
                bottom = dimensionResource(id = R.dimen.dropdown_bottom_sheet_item_text_vertical_padding)
            )
            .locatorTag(testTag = stringResource(R.string.combo_box_option_text_test_tag)),
        text = annotatedOptionText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium
    )
    // The checkbox only reports the click. The checked state comes from the caller's selection, so
    // the box does not change unless that selection changes.
    Checkbox(checked = checked, onCheckedChange = onCheckboxChanged)
}
