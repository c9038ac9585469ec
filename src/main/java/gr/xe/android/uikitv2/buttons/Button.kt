/*
 * Provides a family of call-to-action button composables built as overloads, each forwarding to
 * the next and ending in the Material 3 Button. The Boolean-enabled text overload converts its
 * flag to a ButtonMode. The text overload wraps its string in a tagged Text. The mode overload
 * puts a progress indicator before the content when the mode is InProgress, and the last overload
 * applies sizing, test tags, semantics and shape. ButtonColors and the optional border stroke pass
 * down the chain without change, so the same values drive both drawing and the semantics
 * modifiers. The textRes parameter names a string that is used only as a test tag, never as
 * visible text.
 */
package gr.xe.android.uikitv2.buttons

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.borderSemantics
import gr.xe.androidx.compose.modifier.buttonColorsSemantics
import gr.xe.androidx.compose.modifier.colorSemantics
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun Button(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    stroke: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    @StringRes textRes: Int = R.string.button_test_tag,
) {
    // Because this call passes mode rather than enabled, it resolves to the text-and-mode overload
    // below and not back to this one.
    Button(
        text = text,
        onClick = onClick,
        mode = enabled.toButtonMode(),
        stroke = stroke,
        colors = colors,
        textRes = textRes
    )
}

@Preview(showBackground = true)
@Composable
private fun Active() {
    XeTheme {
        Button(text = "Active CTA button", onClick = {})
    }
}

@Preview(showBackground = true)
@Composable
private fun Inactive() {
    XeTheme {
        // Passing enabled = false selects the Boolean overload, which converts the flag with
        // toButtonMode before rendering.
        Button(text = "Inactive CTA button", onClick = {}, enabled = false)
    }
}

@Preview(showBackground = true)
@Composable
private fun InProgress() {
    XeTheme {
        // Passing mode selects the text-and-mode overload, so this preview shows the spinner next
        // to the text.
        Button(text = "In progress CTA button", onClick = {}, mode = ButtonMode.InProgress)
    }
}

/**
 * Draws a spinner sized and stroked from dimension resources and tagged for UI tests;
 * colorSemantics also exposes its tint, so tests can check the color that was actually used.
 */
@Composable
private fun ProgressIndicator(
    color: Color = MaterialTheme.colorScheme.onPrimary,
) {
    CircularProgressIndicator(
        modifier = Modifier
            .locatorTag(testTag = stringResource(id = R.string.button_progress_indicator_test_tag))
            .width(dimensionResource(id = R.dimen.button_progress_indicator_width))
            .height(dimensionResource(id = R.dimen.button_progress_indicator_height))
            .colorSemantics(color),
        color = color,
        strokeWidth = dimensionResource(id = R.dimen.button_progress_indicator_stroke_width)
    )
}

/**
 * Gives previews fixed colors for each mode. Active and Inactive share one palette whose disabled
 * pair covers the Inactive look, while InProgress overrides only the disabled pair, whose content
 * color is the one the progress indicator takes.
 */
@Composable
internal fun previewColors(mode: ButtonMode): ButtonColors {
    return when (mode) {
        ButtonMode.Active,
        ButtonMode.Inactive -> {
            ButtonDefaults.buttonColors(
                containerColor = Color.Blue,
                contentColor = Color.White,
                disabledContainerColor = Color.LightGray,
                disabledContentColor = Color.Gray
            )
        }

        ButtonMode.InProgress -> {
            ButtonDefaults.buttonColors(
                disabledContainerColor = Color.Magenta,
                disabledContentColor = Color.White
            )
        }
    }
}

@Composable
fun Button(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    mode: ButtonMode = ButtonMode.Active,
    stroke: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    @StringRes textRes: Int = R.string.button_test_tag,
) {
    Button(
        modifier = modifier,
        onClick = onClick,
        mode = mode,
        stroke = stroke,
        colors = colors,
        textRes = textRes
    ) {
        // The visible label gets its own fixed test tag, separate from the button-level tag that
        // comes from textRes.
        Text(
            text = text,
            modifier = Modifier.locatorTag(testTag = stringResource(id = R.string.button_text_test_tag)),
            style = MaterialTheme.typography.titleLarge
        )
    }
}

@Composable
fun Button(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    mode: ButtonMode = ButtonMode.Active,
    stroke: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    @StringRes textRes: Int = R.string.button_test_tag,
    content: @Composable RowScope.() -> Unit
) {
    // The enabled state comes from mode.enabled, and passing enabled with a trailing lambda routes
    // this call to the Boolean-and-content overload below.
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = mode.enabled,
        stroke = stroke,
        colors = colors,
        textRes = textRes
    ) {
        // When in progress, a spinner tinted with the disabled content color sits before the
        // caller's content, separated from it by the tiny spacing.
        if (mode == ButtonMode.InProgress) {
            ProgressIndicator(colors.disabledContentColor)
            Spacer(modifier = Modifier.width(MaterialTheme.spacings.tiny))
        }
        content()
    }
}

/**
 * This is the last step of the chain. The Material 3 call is written fully qualified because an
 * unqualified Button would resolve to these same-named overloads and recurse.
 */
@Composable
fun Button(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    stroke: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    @StringRes textRes: Int = R.string.button_test_tag,
    content: @Composable RowScope.() -> Unit
) {
    // The same Material 3 colors feed both the semantics modifier and the button.
    val colors3 = colors
    // The library defaults come first and the caller's modifier is appended with then, so the
    // caller adds to the minimum size, tag and semantics rather than replacing them.
    val modifier = Modifier
        .widthIn(min = dimensionResource(id = R.dimen.button_width_min))
        .heightIn(min = dimensionResource(id = R.dimen.button_height_min))
        .locatorTag(testTag = stringResource(id = textRes))
        .borderSemantics(stroke)
        .buttonColorsSemantics(colors3)
        .then(modifier)

    // Delegates to the Material 3 button with the converted colors
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius)),
        colors = colors3,
        border = stroke,
        content = content
    )
}
