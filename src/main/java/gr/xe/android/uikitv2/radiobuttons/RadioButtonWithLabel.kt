/*
 * Draws a radio button with a text label beside it in one full-width clickable row. The public
 * function builds a secondary-colored bodyMedium text style from the theme and hands every value
 * to the private overload. That overload lays out the row, handles clicks and tags both the row
 * and the label for locators.
 */
package gr.xe.android.uikitv2.radiobuttons

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun RadioButtonWithLabel(
    modifier: Modifier = Modifier,
    label: String,
    checked: Boolean,
    enabled: Boolean = true,
    emphasized: Boolean = false,
    onClick: () -> Unit,
    @StringRes labelRes: Int = R.string.radio_button_with_label_test_tag,
) {
    // The style comes only from the theme, so callers of the public function cannot change the
    // label's color or typography.
    val style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.customColorScheme.textSecondary)
    // Arguments are passed by position, so their order must match the private signature, where
    // style is the third parameter.
    RadioButtonWithLabel(modifier, label, style, checked, enabled, emphasized, onClick, labelRes)
}

@Preview(showBackground = true)
@Composable
private fun RadioButtonWithLabelPreview() {
    XeTheme {
        RadioButtonWithLabel(label = "Label", checked = true, onClick = {})
    }
}

@Composable
private fun RadioButtonWithLabel(
    modifier: Modifier = Modifier,
    label: String,
    style: TextStyle,
    checked: Boolean,
    enabled: Boolean = true,
    emphasized: Boolean = false,
    onClick: () -> Unit,
    @StringRes labelRes: Int = R.string.radio_button_with_label_test_tag,
) {
    // The focus manager is read here during composition so the click lambda below can clear focus
    // later.
    val focusManager = LocalFocusManager.current

    Row(
        modifier
            .clickable {
                // A disabled row stays clickable but skips onClick, and focus is still cleared on
                // every tap.
                if (enabled) {
                    onClick()
                }
                focusManager.clearFocus()
            }
            .padding(vertical = dimensionResource(R.dimen.radio_group_inner_vertical_padding))
            .fillMaxWidth()
            .locatorTag(stringResource(labelRes)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The radio button takes onClick directly, so tapping it runs onClick without clearing
        // focus, and emphasized is passed as its error flag.
        RadioButton(
            selected = checked,
            enabled = enabled,
            error = emphasized,
            onClick = onClick,
        )
        Spacer(Modifier.width(MaterialTheme.spacings.medium))
        Text(
            text = label,
            style = style,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .locatorTag(stringResource(R.string.radio_button_label_test_tag)),
        )
    }
}
