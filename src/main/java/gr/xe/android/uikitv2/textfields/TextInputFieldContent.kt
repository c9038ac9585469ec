/*
 * Lays out a text field's inner content as one row: an optional leading icon, a box filling the
 * remaining width, and an optional trailing icon, spaced by the theme's tiny spacing and centred
 * vertically. Two previews render it inside XeTheme, one with empty input and one with text.
 */
package gr.xe.android.uikitv2.textfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme

/**
 * Icons are invoked with this RowScope, so their content can use row-only modifiers such as
 * weight.
 */
@Composable
fun TextInputFieldContent(
    modifier: Modifier = Modifier,
    inputText: String,
    placeholder: String?,
    leadingIcon: @Composable (RowScope.() -> Unit)? = null,
    trailingIcon: @Composable (RowScope.() -> Unit)? = null,
    innerTextField: @Composable () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacings.tiny),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Leading icon, if present
        leadingIcon?.invoke(this)

        // Placeholder while the input is empty, beneath the inner text field
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // A null or empty placeholder draws nothing, and with inputText "a" the placeholder
            // stays hidden even when set.
            if (inputText.isEmpty() && !placeholder.isNullOrEmpty()) {
                TextFieldPlaceholder(placeholder)
            }

            // Drawn after the placeholder, so the text field sits above it in the Box's stacking
            // order.
            innerTextField()
        }

        // Trailing icon, if present
        trailingIcon?.invoke(this)
    }
}

/**
 * Empty input, so the placeholder shows.
 */
@Preview(name = "TextInputFieldContent with placeholder", showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
        TextInputFieldContent(
            inputText = "",
            placeholder = "Placeholder",
            leadingIcon = {},
            trailingIcon = {},
            innerTextField = {},
        )
    }
}

/**
 * Non-empty input, so the "Label" placeholder is hidden.
 */
@Preview(name = "TextInputFieldContent with iputText", showBackground = true)
@Composable
private fun Preview2() {
    XeTheme {
        TextInputFieldContent(
            inputText = "lalala",
            placeholder = "Label",
            leadingIcon = {},
            trailingIcon = {},
            innerTextField = {},
        )
    }
}
