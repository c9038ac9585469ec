/*
 * Compose UI for a bottom sheet dropdown whose text field filters a list of options as the user
 * types. The simpler SearchableDropdownBottomSheet builds a default row with an optional icon and
 * highlighted text, then hands off to the overload that takes optionContent. That overload keeps
 * the typed text in remembered state and filters options by optionText. It shows everything in
 * ModalBottomSheet through SearchableDropdownBottomSheetContent, which draws the field and then
 * PopularAndRecentAndAllOptions. Popular and recent sections, and the all-options heading, appear
 * only while the field is empty; the filtered list is always drawn by DropdownBottomSheetContent.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.bottomsheets.ModalBottomSheet
import gr.xe.android.uikitv2.textfields.TextInputField
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.text.highlightSubstring
import gr.xe.kotlinx.text.containsNormalized

/**
 * Renders searchable bottom sheet dropdown
 */
@Composable
public fun <T> SearchableDropdownBottomSheet(
    title: String,
    subtitle: String? = null,
    state: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    ),
    onDismissRequest: () -> Unit,
    placeholder: String? = null,
    options: List<T>,
    popularOptions: List<T> = listOf(),
    recentOptions: List<T> = listOf(),
    optionText: (T) -> String,
    optionIcon: ((T) -> Int) ? = null,
    onOptionClicked: (T) -> Unit,
    @StringRes testTag: Int = R.string.searchable_dropdown_bottom_sheet_test_tag,
) {
    // Hands off to the overload that owns the search text. The row lambda gets the current input
    // text, so each default row is built with highlightSubstring on the typed text.
    // annotatedOptionText is passed as a lambda, so that work runs inside the row when it is
    // composed.
    SearchableDropdownBottomSheet(
        title = title,
        subtitle = subtitle,
        state = state,
        onDismissRequest = onDismissRequest,
        placeholder = placeholder,
        options = options,
        popularOptions = popularOptions,
        recentOptions = recentOptions,
        optionText = optionText,
        onOptionClicked = onOptionClicked,
        optionContent = { option, inputText: String ->
            SearchableDropdownBottomSheetOptionContent(
                option = option,
                optionIcon = optionIcon,
                annotatedOptionText = {
                    optionText(option).highlightSubstring(inputText)
                },
            )
        },
        testTag = testTag,
    )
}

/**
 * Searchable bottom sheet content (without title)
 *
 * When looking for a sample, check out the source of [SearchableDropdownBottomSheet]
 */
@Composable
public fun <T> SearchableDropdownBottomSheetContent(
    inputText: String,
    onTextChanged: (String) -> Unit,
    label: String? = null,
    options: List<T>,
    popularOptions: List<T> = listOf(),
    recentOptions: List<T> = listOf(),
    onOptionClicked: (T) -> Unit,
    optionContent: @Composable RowScope.(T) -> Unit,
) {
    // The field shows the inputText passed in, and edits go out through onTextChanged. Whoever
    // calls this keeps the text state; the optionContent overload below keeps it in remembered
    // state.
    TextInputField(
        inputText = inputText,
        onTextChanged = onTextChanged,
        placeholder = label,
    )

    Spacer(Modifier.height(MaterialTheme.spacings.large))

    // Nothing is filtered here, so options should already be filtered by the caller. inputText is
    // used only to decide whether the popular, recent and all-options headers appear.
    PopularAndRecentAndAllOptions(
        inputText = inputText,
        popularOptions = popularOptions,
        recentOptions = recentOptions,
        options = options,
        onOptionClicked = onOptionClicked,
        optionContent = optionContent,
    )
}

/**
 * Content of a dropdown option in [SearchableDropdownBottomSheet]
 *
 * When looking for a sample, check out the source of [SearchableDropdownBottomSheet]
 *
 * @param option current list item
 * @param optionIcon optional provider of icon for the list item
 * @param annotatedOptionText option text annotated with styles
 */
@Suppress("SpacingAndBraces")
@Composable
public fun <T> RowScope.SearchableDropdownBottomSheetOptionContent(
    option: T,
    optionIcon: ((T) -> Int) ? = null,
    annotatedOptionText: () -> AnnotatedString,
) {
    // The icon is drawn only when a provider is given. The provider's result goes to
    // painterResource as a resource id. contentDescription is null, so no text describes the icon.
    optionIcon?.let { optionIcon: (T) -> Int ->
        Image(
            painter = painterResource(optionIcon(option)),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.dropdown_bottom_sheet_image_size)),
        )
    }
    // weight(1F) gives the text the row's leftover width after the icon. With maxLines = 1 and
    // Ellipsis, a long option name is cut to one line ending in an ellipsis.
    Text(
        text = annotatedOptionText(),
        modifier = Modifier
            .weight(1F)
            .padding(
                top = dimensionResource(R.dimen.dropdown_bottom_sheet_item_text_vertical_padding),
                end = dimensionResource(R.dimen.searchable_dropdown_bottom_sheet_item_end_padding),
                bottom = dimensionResource(R.dimen.dropdown_bottom_sheet_item_text_vertical_padding),
            ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Lays out the header sections above the full options list. Popular and recent lists are not
 * filtered by the text; they are hidden as a whole once anything is typed. For example, typing one
 * letter leaves only the matching options and no headings.
 */
@Suppress("SpacingAndBraces")
@Composable
public fun <T> PopularAndRecentAndAllOptions(
    modifier: Modifier = Modifier,
    inputText: String,
    popularOptions: List<T>,
    recentOptions: List<T>,
    onOptionClicked: (T) -> Unit,
    optionContent: @Composable RowScope.(T) -> Unit,
    options: List<T>,
) {
    DropdownBottomSheetContent(
        modifier = modifier,
        header = {
            if (inputText.isEmpty()) {
                PopularAndRecentOptions(
                    popularOptions = popularOptions,
                    recentOptions = recentOptions,
                    onOptionClicked = onOptionClicked,
                    optionContent = optionContent,
                )
            }

            if (inputText.isEmpty() && options.isNotEmpty()) {
                // The all-options heading is skipped when there are no options to label. With
                // empty input and an empty list, only the popular and recent sections remain.
                OptionsTitle(stringResource(R.string.all_options))
            }
        },
        options = options,
        optionContent = optionContent,
        onOptionClicked = onOptionClicked,
    )
}

/**
 * Section heading with a small gap below. It is used for the popular, recent and all-options
 * headings alike.
 */
@Composable
private fun OptionsTitle(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.titleLarge,
    )

    Spacer(Modifier.height(MaterialTheme.spacings.small))
}

/**
 * Popular comes before recent, and each section is drawn only when its list is non-empty, followed
 * by a medium gap. Options are not de-duplicated, so an item can show in a section and again in
 * the full list, as the preview does.
 */
@Composable
private fun <T> PopularAndRecentOptions(
    popularOptions: List<T>,
    recentOptions: List<T>,
    onOptionClicked: (T) -> Unit,
    optionContent: @Composable RowScope.(T) -> Unit,
) {
    if (popularOptions.isNotEmpty()) {
        PredefinedBottomSheetOptions(
            title = stringResource(R.string.popular_options),
            options = popularOptions,
            onOptionClicked = onOptionClicked,
            optionContent = optionContent,
        )

        Spacer(Modifier.height(MaterialTheme.spacings.medium))
    }

    if (recentOptions.isNotEmpty()) {
        PredefinedBottomSheetOptions(
            title = stringResource(R.string.recent_options),
            options = recentOptions,
            onOptionClicked = onOptionClicked,
            optionContent = optionContent,
        )

        Spacer(Modifier.height(MaterialTheme.spacings.medium))
    }
}

@Composable
private fun <T> PredefinedBottomSheetOptions(
    title: String,
    options: List<T>,
    onOptionClicked: (T) -> Unit,
    optionContent: @Composable RowScope.(T) -> Unit,
) {
    OptionsTitle(title)

    // Each option becomes its own item. A click passes that exact option object to
    // onOptionClicked, and optionContent draws the row inside the item's RowScope.
    options.forEach { option: T ->
        DropdownBottomSheetItem(
            onClick = {
                onOptionClicked(option)
            },
            content = {
                optionContent(option)
            },
        )
    }
}

/**
 * Overload that takes a row builder given both the option and the current input text, for rows
 * that react to what was typed.
 */
@Composable
public fun <T> SearchableDropdownBottomSheet(
    title: String,
    subtitle: String? = null,
    state: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    ),
    onDismissRequest: () -> Unit,
    placeholder: String? = null,
    options: List<T>,
    popularOptions: List<T> = listOf(),
    recentOptions: List<T> = listOf(),
    optionText: (T) -> String,
    onOptionClicked: (T) -> Unit,
    optionContent: @Composable RowScope.(T, String) -> Unit,
    @StringRes testTag: Int = R.string.searchable_dropdown_bottom_sheet_test_tag,
) {
    // Remembered, so the text survives recomposition and starts empty when the sheet first
    // appears, with the popular and recent sections showing.
    var inputText by remember { mutableStateOf("") }

    // Recomputed on every recomposition, not cached, and keeps the original order of options. Only
    // options is filtered; popularOptions and recentOptions go through unchanged.
    val filteredOptions = options.filter { optionText(it).containsNormalized(inputText) }

    // fillMaxSize makes the sheet take the whole height. The default state skips the partly
    // expanded stop, so the sheet opens straight to full size.
    ModalBottomSheet(
        modifier = Modifier.fillMaxSize(),
        title = title,
        description = subtitle,
        sheetState = state,
        onDismissRequest = onDismissRequest,
        testTag = testTag,
    ) {
        SearchableDropdownBottomSheetContent(
            inputText = inputText,
            onTextChanged = { inputText = it },
            label = placeholder,
            options = filteredOptions,
            popularOptions = popularOptions,
            recentOptions = recentOptions,
            onOptionClicked = onOptionClicked,
            optionContent = { option: T ->
                optionContent(option, inputText)
            },
        )
    }
}

/**
 * Preview with three options, one popular and one recent. It uses a custom row with no icon to
 * show the optionContent overload.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        SearchableDropdownBottomSheet(
            title = "Αναζήτηση επιλογών",
            subtitle = "Τι κάνουμε σήμερα;",
            onDismissRequest = {},
            options = listOf(
                "Εμφύτευση",
                "Τοποθέτηση σιλικονών",
                "Ανελκυστήρας",
            ),
            popularOptions = listOf(
                "Εμφύτευση",
            ),
            recentOptions = listOf(
                "Τοποθέτηση σιλικονών",
            ),
            onOptionClicked = {},
            optionText = { it },
            optionContent = { option: String, inputText: String ->
                SearchableDropdownBottomSheetOptionContent(option) {
                    // Builds the text with no styles, so preview rows ignore inputText and show no
                    // highlight.
                    buildAnnotatedString {
                        append(option)
                    }
                }
            },
        )
    }
}
