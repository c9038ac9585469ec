/*
 * Lays out a full-width bottom bar with a text button at the start and a large rounded results
 * button at the end, each wired to its own click callback. The results label is a plural resource
 * filled with the result count. Both the row and the text button carry locator tags that are
 * resolved from string resources.
 */
package gr.xe.android.uikit.bottombar

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.buttons.LargeRoundedButton
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * All parameters have defaults, so it can be called bare, as the preview does, and a null count is
 * shown as zero.
 */
@Composable
fun FiltersBottomBar(
    numResults: Int? = null,
    onFiltersClick: () -> Unit = {},
    onResultsClick: () -> Unit = {},
    @StringRes testTag: Int = R.string.filters_bottom_bar_test_tag,
) {
    // Used as both the top and bottom padding, so the bar is 48.dp taller than its tallest button.
    val spaceBetweenElements = 24.dp

    val horizontalPadding = dimensionResource(id = R.dimen.filters_horizontal_padding)
    // The text button already has its own start padding, so it is taken off the row's start padding
    val startPadding = ButtonDefaults.TextButtonContentPadding.calculateStartPadding(LocalLayoutDirection.current)

    // SpaceBetween pushes the two buttons to opposite ends. With a 16.dp dimension and an 8.dp
    // button start padding, for example, the row's start padding works out to 8.dp.
    Row(
        Modifier
            .locatorTag(testTag = stringResource(id = testTag))
            .fillMaxWidth()
            .padding(
                start = horizontalPadding - startPadding,
                top = spaceBetweenElements,
                end = horizontalPadding,
                bottom = spaceBetweenElements
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextButton(
            onClick = onFiltersClick,
            Modifier.locatorTag(stringResource(R.string.filters_bottom_bar_text_button_test_tag)),
            content = ComposableSingletonsFiltersBottomBar.clearButtonLabel
        )
        // The expression numResults ?: 0 is passed as both the plural quantity, which picks the
        // wording, and the format argument, so null renders the zero-count form.
        LargeRoundedButton(
            onClick = onResultsClick,
            text = pluralStringResource(id = R.plurals.num_results, numResults ?: 0, numResults ?: 0)
        )
    }
}

/**
 * Renders the bar with every default, giving a zero-result label and no-op clicks, inside the app
 * theme.
 */
@Preview(showBackground = true)
@Composable
private fun PropertyFiltersBottomBarPreview() {
    XeTheme {
        FiltersBottomBar()
    }
}
