/*
 * Draws a radio button and its label in one row. A click on the row or on the button runs the same
 * handler, which clears focus and then calls onCheckedChange. The row carries the selectable
 * semantics, with the radio button role and a locator tag.
 */
package gr.xe.android.uikit.selectioncontrols

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.borderColor
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * A [RadioButton] followed by its [label]; the whole row is selectable, like [CheckboxWithLabel].
 */
@Composable
fun RadioButtonWithLabel(
    modifier: Modifier = Modifier,
    checked: Boolean,
    label: String,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    onCheckedChange: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // onCheckedChange takes no argument and runs on every click, even when checked is already
    // true, so the caller decides what selecting means.
    val onClick = {
        focusManager.clearFocus()
        onCheckedChange()
    }
    Row(
        modifier = modifier
            .selectable(selected = checked, onClick = onClick, role = Role.RadioButton)
            .locatorTag(stringResource(R.string.radio_button_with_label_test_tag)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Turning off minimum touch target enforcement drops the padding that would widen the
        // button to the minimum touch size, which keeps the button close to its label. The whole
        // row is still clickable.
        CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
            RadioButton(
                selected = checked,
                onClick = onClick,
                colors = RadioButtonDefaults.colors(
                    selectedColor = MaterialTheme.colors.primary,
                    unselectedColor = MaterialTheme.colors.borderColor
                )
            )
        }
        Text(
            text = label,
            style = textStyle,
            modifier = Modifier.padding(start = dimensionResource(R.dimen.selection_control_to_label_padding))
        )
    }
}
