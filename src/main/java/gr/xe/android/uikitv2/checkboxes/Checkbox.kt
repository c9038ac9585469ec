/*
 * Draws a themed checkbox by wrapping the material3 Checkbox, picking its colors from the app
 * theme, sizing it from a dimension resource and tagging it for test lookup. The caller owns the
 * checked state, so a tap changes the box only if onCheckedChange feeds a new value back into
 * checked. The previews show checked, disabled and error cases.
 */
package gr.xe.android.uikitv2.checkboxes

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.checkboxColorsSemantics
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * With the default no-op onCheckedChange the box still reacts to taps but never changes state.
 * testTag is a string resource id, resolved to text before it becomes the locator tag.
 */
@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
    enabled: Boolean = true,
    isError: Boolean = false,
    @StringRes testTag: Int = R.string.checkbox_test_tag,
) {
    // When isError is true, the checked fill and the unchecked border share the error color, so
    // the two states differ only by the white checkmark. The disabled colors ignore isError, so a
    // disabled box in error looks like any disabled box.
    val colors = CheckboxDefaults.colors(
        checkedColor = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
        uncheckedColor = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.customColorScheme.borderTertiary,
        checkmarkColor = Color.White,
        disabledCheckedColor = MaterialTheme.customColorScheme.highlightSecondary,
        disabledUncheckedColor = MaterialTheme.customColorScheme.highlightSecondary
    )
    // Drop the minimum touch target so the checkbox keeps its own size
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
    ) {
        // With the minimum touch target removed, the dimension-resource size is both the drawn and
        // the tappable area.
        androidx.compose.material3.Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .size(dimensionResource(R.dimen.checkbox_size))
                .locatorTag(stringResource(testTag))
                .checkboxColorsSemantics(colors = colors),
            enabled = enabled,
            colors = colors
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun Checked() {
    // XeTheme supplies the MaterialTheme and customColorScheme colors that Checkbox reads.
    XeTheme {
        Checkbox(checked = true)
    }
}

@Composable
@Preview(showBackground = true)
private fun UnChecked() {
    XeTheme {
        Checkbox(checked = false)
    }
}

@Composable
@Preview(showBackground = true)
private fun DisabledChecked() {
    XeTheme {
        Checkbox(checked = true, enabled = false)
    }
}

@Composable
@Preview(showBackground = true)
private fun DisabledUnchecked() {
    XeTheme {
        Checkbox(checked = false, enabled = false)
    }
}

@Composable
@Preview(showBackground = true)
private fun ErrorUnchecked() {
    XeTheme {
        Checkbox(checked = false, isError = true)
    }
}

@Composable
@Preview(showBackground = true)
private fun ErrorChecked() {
    XeTheme {
        Checkbox(checked = true, isError = true)
    }
}
