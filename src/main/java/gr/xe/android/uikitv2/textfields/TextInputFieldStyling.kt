/*
 * Composable helpers that resolve the shape, border width, colours and text style of the kit's
 * text input fields from the current MaterialTheme and its customColorScheme extension, so they
 * can only be called during composition. Border colour is chosen by error first, then focus
 * together with enabled, while container and text colours depend on focus alone.
 * textInputFieldTextStyle and textInputFieldColors build on the smaller helpers, so a change to
 * one of them reaches both.
 */
package gr.xe.android.uikitv2.textfields

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme

@Composable
fun textInputFieldBorderShape(): Shape = RoundedCornerShape(dimensionResource(R.dimen.text_input_field_rounded_corners))

/**
 * The width comes from a dimension resource, and isEnabled does not change it.
 */
@Composable
fun textInputFieldBorderWidth(isEnabled: Boolean = true): Dp =
    dimensionResource(R.dimen.text_input_field_border_thickness)

@Composable
fun textInputFieldBorderColor(
    isEnabled: Boolean,
    isFocused: Boolean,
    isError: Boolean,
): Color = when {
    // An error wins over every other state, so (enabled, focused, error) = (true, true, true)
    // still gives the error colour.
    isError -> MaterialTheme.colorScheme.error
    // Focus alone is not enough: (false, true, false) skips this branch and falls through to
    // borderTertiary.
    isFocused && isEnabled -> MaterialTheme.customColorScheme.borderPrimary
    else -> MaterialTheme.customColorScheme.borderTertiary
}

@Composable
fun textInputFieldContainerColor(
    isEnabled: Boolean,
    isFocused: Boolean,
): Color = if (isFocused) {
    MaterialTheme.colorScheme.surface
} else {
    MaterialTheme.customColorScheme.highlightSecondary
}

@Composable
fun textInputFieldTextColor(
    isEnabled: Boolean,
    isFocused: Boolean,
): Color = if (isFocused) {
    MaterialTheme.customColorScheme.textPrimary
} else {
    MaterialTheme.customColorScheme.textTertiary
}

/**
 * Copies bodyMedium and changes only its colour, so font settings follow the theme typography.
 */
@Composable
fun textInputFieldTextStyle(
    isEnabled: Boolean,
    isFocused: Boolean,
): TextStyle = MaterialTheme.typography.bodyMedium.copy(
    color = textInputFieldTextColor(
        isEnabled = isEnabled,
        isFocused = isFocused,
    )
)

/**
 * Each TextFieldDefaults state gets a fixed flag pair passed to the helpers. The error indicator
 * is the only entry that passes isEnabled, and because isError is true it always resolves to
 * colorScheme.error.
 */
@Composable
fun textInputFieldColors(
    isEnabled: Boolean,
): TextFieldColors = TextFieldDefaults.colors(
    focusedTextColor = textInputFieldTextColor(true, true),
    unfocusedTextColor = textInputFieldTextColor(false, true),
    disabledTextColor = textInputFieldTextColor(false, false),
    errorTextColor = textInputFieldTextColor(true, true),
    focusedContainerColor = textInputFieldContainerColor(true, true),
    unfocusedContainerColor = textInputFieldContainerColor(true, true),
    disabledContainerColor = textInputFieldContainerColor(true, false),
    errorContainerColor = textInputFieldContainerColor(true, true),
    cursorColor = MaterialTheme.customColorScheme.textPrimary,
    focusedIndicatorColor = textInputFieldBorderColor(true, true, isError = false),
    unfocusedIndicatorColor = textInputFieldBorderColor(false, true, isError = false),
    disabledIndicatorColor = textInputFieldBorderColor(true, false, isError = false),
    errorIndicatorColor = textInputFieldBorderColor(isEnabled, isFocused = true, isError = true),
)
