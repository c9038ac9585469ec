/*
 * Builds a scrollable demo screen that shows five dropdown and combo-box bottom-sheet variants
 * stacked one above another, with a switch at the bottom that changes how many dummy options they
 * get. TestingDropdownBottomSheet owns the option-count flag, builds the option list from it, and
 * passes that list to the first four private demo composables. Each demo keeps its own remembered
 * state: whether its sheet is shown, the sheet state, and the selected value or chips. Tapping the
 * field turns the show flag on, which composes the sheet. Dismissal and selection callbacks pass
 * their state updates to hideBottomSheet on the demo's coroutine scope rather than applying them
 * directly.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.bottomsheets.dropdown.AutocompleteComboBoxBottomSheet
import gr.xe.android.uikitv2.bottomsheets.dropdown.AutocompleteDropdownBottomSheet
import gr.xe.android.uikitv2.bottomsheets.dropdown.ClickableInputChipsField
import gr.xe.android.uikitv2.bottomsheets.dropdown.DropdownBottomSheet
import gr.xe.android.uikitv2.bottomsheets.dropdown.SearchableComboBoxBottomSheet
import gr.xe.android.uikitv2.bottomsheets.dropdown.SearchableDropdownBottomSheet
import gr.xe.android.uikitv2.switches.Switch
import gr.xe.android.uikitv2.textfields.ClickableTextField
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.animateRotation
import gr.xe.kotlinx.text.containsNormalized

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Entry composable of the demo. Flipping the switch recomposes the whole column, so every
 * list-based demo gets the new options on its next recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TestingDropdownBottomSheet() {
    // Starts false, so the screen opens with the 35-item list; the switch at the bottom is the
    // only writer.
    val useShortOptionList = remember { mutableStateOf(false) }

    // Vertical scrolling is needed because five fields plus the switch row can exceed the screen
    // height.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = MaterialTheme.spacings.medium,
                vertical = 40.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both branches build "Option i" for each index except index 1, which becomes one long
        // label for testing wrapping. The only difference is the size: 10 when the switch is on,
        // 35 when it is off.
        val options = if (useShortOptionList.value) {
            List(size = 10) {
                val option = if (it == 1) {
                    "Some really really long option that takes so so so much space"
                } else {
                    "Option $it"
                }
                option
            }
        } else {
            List(size = 35) {
                val option = if (it == 1) {
                    "Some really really long option that takes so so so much space"
                } else {
                    "Option $it"
                }
                option
            }
        }

        TestNormalDropdownBottomSheet(options)

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.xLarge))

        TestSearchableDropdownBottomSheet(options)

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.xLarge))

        TestAutocompleteDropdownBottomSheet(options)

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.xLarge))

        TestSearchableComboBottomSheetBox(options)

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.xLarge))

        // Takes no list, so this demo is unaffected by the switch; it builds its options from the
        // typed text instead.
        TestAutocompleteComboBoxBottomSheet()

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.xLarge))

        // SpaceBetween pushes the label to the start and the switch to the end of the full-width
        // row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Reduce dummy options",
                style = MaterialTheme.typography.headlineSmall
                    .copy(color = MaterialTheme.customColorScheme.textSecondary),
            )
            Switch(
                checked = useShortOptionList.value,
                onCheckedChange = { useShortOptionList.value = it },
            )
        }
    }
}

/**
 * Single-choice dropdown demo: the field shows the chosen option, or the placeholder while
 * optionValue is null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TestNormalDropdownBottomSheet(options: List<String>) {
    val scope = rememberCoroutineScope()

    // Both states are remembered outside the if block below, so the last selection survives the
    // sheet closing and reappears when it is reopened.
    val showBottomSheet = remember { mutableStateOf(false) }
    val optionValue: MutableState<String?> = remember { mutableStateOf(null) }

    // skipPartiallyExpanded = true leaves the sheet with no half-open state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    Text(
        text = "Dropdown bottom sheet",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary),
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

    // The arrow's rotation follows showBottomSheet, so it is turned while the sheet is shown and
    // back to normal after the flag is cleared.
    ClickableTextField(
        label = "Label",
        value = optionValue.value,
        placeholder = "Placeholder Text",
        onFieldClick = { showBottomSheet.value = true },
        trailingIcon = {
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.animated_arrow_icon_size))
                    .animateRotation(
                        isRotated = showBottomSheet.value,
                    ),
            )
        },
    )

    // The sheet exists in composition only while the flag is true; clearing the flag in a callback
    // is what removes it.
    if (showBottomSheet.value) {
        // The selection is stored inside onDismiss, not before the hideBottomSheet call, so the
        // field changes only when that helper runs the callback.
        DropdownBottomSheet(
            title = "Title",
            onOptionSelected = { selectedOption ->
                scope.hideBottomSheet(
                    sheetState = sheetState,
                    onDismiss = {
                        optionValue.value = selectedOption
                        showBottomSheet.value = false
                    },
                )
            },
            options = options,
            sheetState = sheetState,
            onDismissed = {
                scope.hideBottomSheet(
                    sheetState = sheetState,
                    onDismiss = {
                        showBottomSheet.value = false
                    },
                )
            },
            placeholderIcon = { },
        )
    }
}

/**
 * Same flow as the plain dropdown, with a search-style sheet that also receives fixed
 * previous-search and suggestion lists.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TestSearchableDropdownBottomSheet(options: List<String>) {
    val scope = rememberCoroutineScope()

    val showBottomSheet = remember { mutableStateOf(false) }
    val optionValue: MutableState<String?> = remember { mutableStateOf(null) }

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    Text(
        text = "Searchable Dropdown bottom sheet",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary),
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

    ClickableTextField(
        label = "Label",
        value = optionValue.value,
        placeholder = "Placeholder Text",
        onFieldClick = { showBottomSheet.value = true },
        trailingIcon = {
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.animated_arrow_icon_size))
                    .animateRotation(
                        isRotated = showBottomSheet.value,
                    ),
            )
        },
    )

    if (showBottomSheet.value) {
        // These lists are taken from the start and end of the options. With 10 options,
        // previousSearches are "Option 0", the long label and "Option 2", and suggestions are
        // "Option 7" to "Option 9". With 35 options, suggestions are "Option 32" to "Option 34".
        val previousSearches = options.take(3)
        val suggestions = options.takeLast(3)

        SearchableDropdownBottomSheet(
            title = "Title",
            onOptionSelected = { selectedOption ->
                scope.hideBottomSheet(
                    sheetState = sheetState,
                    onDismiss = {
                        optionValue.value = selectedOption
                        showBottomSheet.value = false
                    },
                )
            },
            options = options,
            suggestions = suggestions,
            previousSearches = previousSearches,
            sheetState = sheetState,
            onDismissed = {
                scope.hideBottomSheet(
                    sheetState = sheetState,
                    onDismiss = {
                        showBottomSheet.value = false
                    },
                )
            },
            placeholder = "Placeholder text",
            topBarIcons = { },
        )
    }
}

/**
 * Autocomplete demo: the sheet is given only the options that match what the user has typed, not
 * the full list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TestAutocompleteDropdownBottomSheet(options: List<String>) {
    val scope = rememberCoroutineScope()

    // Remembered outside the sheet block, so text typed earlier is still there when the sheet is
    // reopened.
    val userInput = remember { mutableStateOf("") }
    val showBottomSheet = remember { mutableStateOf(false) }
    val optionValue: MutableState<String?> = remember { mutableStateOf(null) }

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    Text(
        text = "Autocomplete Dropdown bottom sheet",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary),
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

    ClickableTextField(
        label = "Label",
        value = optionValue.value,
        placeholder = "Placeholder Text",
        onFieldClick = { showBottomSheet.value = true },
        trailingIcon = {
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.animated_arrow_icon_size))
                    .animateRotation(
                        isRotated = showBottomSheet.value,
                    ),
            )
        },
    )

    if (showBottomSheet.value) {
        // The isNotEmpty check makes an empty query return an empty list, so nothing is offered
        // until the user types. The filter runs again on every recomposition while the sheet is
        // open.
        val suggestions = options.filter { item ->
            item.containsNormalized(userInput.value) && userInput.value.isNotEmpty()
        }

        // No sheetState is passed to this sheet, but the remembered sheetState is still passed to
        // hideBottomSheet in both callbacks.
        AutocompleteDropdownBottomSheet(
            title = "Title",
            userInput = userInput.value,
            onUserInputChanged = {
                userInput.value = it
            },
            placeholder = "Placeholder text",
            onOptionSelected = { selectedOption ->
                scope.hideBottomSheet(
                    sheetState = sheetState,
                    onDismiss = {
                        optionValue.value = selectedOption
                        showBottomSheet.value = false
                    },
                )
            },
            options = suggestions,
            onDismissed = {
                scope.hideBottomSheet(
                    sheetState = sheetState,
                    onDismiss = {
                        showBottomSheet.value = false
                    },
                )
            },
            topBarIcons = { },
        )
    }
}

/**
 * Multi-select demo: selections are kept as a list of chips instead of a single string.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TestSearchableComboBottomSheetBox(options: List<String>) {
    val scope = rememberCoroutineScope()

    val showBottomSheet = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Shared by the chips field and the sheet, so removing a chip in the field and selecting in
    // the sheet both update the same list.
    val values = remember { mutableStateOf<List<String>>(emptyList()) }

    Text(
        text = "Searchable Combo Box",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary),
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

    // The chips field can replace the selection list through onInputSelected, and tapping it opens
    // the sheet.
    ClickableInputChipsField(
        values = values.value,
        onInputSelected = { values.value = it },
        onFieldClick = { showBottomSheet.value = true },
        chipAction = { },
    )

    if (showBottomSheet.value) {
        val previousSearches = options.take(3)
        val suggestions = options.takeLast(3)

        // onOptionSelected replaces the whole list with what the sheet reports, and does not close
        // the sheet. Only onDismissed hides it.
        SearchableComboBoxBottomSheet(
            title = "Title",
            options = options,
            sheetState = sheetState,
            onDismissed = {
                scope.hideBottomSheet(
                    sheetState = sheetState,
                    onDismiss = {
                        showBottomSheet.value = false
                    },
                )
            },
            placeholder = "Placeholder text",
            selectedChips = values.value,
            previousSearches = previousSearches,
            suggestions = suggestions,
            onOptionSelected = { values.value = it },
            topBarIcon = { },
        )
    }
}

/**
 * Multi-select autocomplete demo whose options are the user's own text, produced in a coroutine so
 * the loading flag can be passed to the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TestAutocompleteComboBoxBottomSheet() {
    val scope = rememberCoroutineScope()

    val userInput = remember { mutableStateOf("") }
    val showBottomSheet = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val values = remember { mutableStateOf<List<String>>(emptyList()) }
    // Unlike the other demos, options live in state here because they are written from the input
    // callback and from the launched job, not derived during composition.
    val options = remember { mutableStateOf<List<String>>(emptyList()) }
    // Holds the most recent search coroutine so the next keystroke can cancel it before starting
    // another.
    val searchJob: MutableState<Job?> = remember { mutableStateOf(value = null) }
    val isLoading = remember { mutableStateOf(false) }

    Text(
        text = "Autocomplete Combo Box",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary),
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

    ClickableInputChipsField(
        values = values.value,
        onInputSelected = { values.value = it },
        onFieldClick = { showBottomSheet.value = true },
        chipAction = { },
    )

    if (showBottomSheet.value) {
        AutocompleteComboBoxBottomSheet(
            title = "Title",
            userInput = userInput.value,
            onUserInputChanged = {
                userInput.value = it

                searchJob.value?.cancel()

                if (it.isBlank()) {
                    // Blank text, including text made only of spaces, clears the options and
                    // starts no job.
                    options.value = emptyList()
                }
                if (it.isNotBlank()) {
                    // Typing "abc" produces the options ["abc"]. The launched block has no
                    // suspension point, so once it runs, isLoading is set to true and back to
                    // false in the same step.
                    searchJob.value = scope.launch {
                        isLoading.value = true
                        options.value = listOf(it)
                        isLoading.value = false
                    }
                }
            },
            placeholder = "Placeholder text",
            options = options.value,
            selectedChips = values.value,
            onOptionSelected = { values.value = it },
            topBarIcon = { },
            sheetState = sheetState,
            onDismissed = {
                scope.hideBottomSheet(
                    sheetState = sheetState,
                    onDismiss = { showBottomSheet.value = false },
                )
            },
            isLoading = isLoading.value,
        )
    }
}

/**
 * Preview wraps the screen in XeTheme so that MaterialTheme.spacings and customColorScheme resolve
 * in the preview.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        TestingDropdownBottomSheet()
    }
}
