/*
 * Draws a checkbox beside a text label in a row that the user can tap anywhere to toggle. The
 * public function sets the minimum touch target flag and passes everything else to a private
 * function, which builds the row, the box and the label. The checked value is owned by the caller:
 * the component only reports the requested value through onCheckedChange and shows whatever
 * checked it is given next, as the previews do with remembered state. Both tap paths clear focus
 * before reporting the change.
 */
package gr.xe.android.uikit.selectioncontrols

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.borderColor
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * A [label] and a [Checkbox]
 *
 * @param label the text to use as label
 * @param style label's style
 * @param checked whether the Checkbox is checked or not
 * @param onCheckedChange callback to be invoked when Checkbox is clicked
 * @param modifier [Modifier] instance to be applied
 * @param isError Boolean indicating whether the Checkbox should be in error state or not
 * @param enabled Boolean controlling the enabled state of this Checkbox. When `false`, this
 * component will not respond to user input events.
 * @param minimumTouchTarget Boolean controlling whether LocalMinimumTouchTargetEnforcement should
 * be applied
 * @param testTagRes res id to be applied as [androidx.compose.ui.semantics.testTag]
 */
@Composable
fun CheckboxWithLabel(
    modifier: Modifier = Modifier,
    checked: Boolean,
    label: String,
    style: TextStyle = MaterialTheme.typography.body1,
    onCheckedChange: (Boolean) -> Unit,
    isError: Boolean = false,
    enabled: Boolean = true,
    minimumTouchTarget: Boolean = false,
    @StringRes testTagRes: Int = R.string.checkbox_with_label_test_tag
) {
    // The override reaches only the content inside this block. With the default false, the
    // Checkbox is not enlarged to the minimum touch target, while the row's clickable modifier
    // still makes the whole row tappable.
    CompositionLocalProvider(
        LocalMinimumTouchTargetEnforcement provides minimumTouchTarget
    ) {
        // The caller's modifier is passed on first, so the clickable and locatorTag modifiers are
        // appended after anything the caller set.
        DefaultCheckboxWithLabel(
            modifier = modifier,
            checked = checked,
            label = label,
            style = style,
            onCheckedChange = onCheckedChange,
            isError = isError,
            enabled = enabled,
            testTagRes = testTagRes
        )
    }
}

@Preview
@Composable
fun CheckboxWithLabelPreview() {
    XeTheme {
        // Holds the checked state, because the component keeps none of its own. If newChecked were
        // not written back, taps would call the callback but the box would stay unchecked.
        var checked by remember { mutableStateOf(false) }
        CheckboxWithLabel(
            checked = checked,
            label = "Label",
            style = MaterialTheme.typography.body1,
            onCheckedChange = { newChecked -> checked = newChecked },
            isError = false
        )
    }
}

@Preview
@Composable
fun CheckboxWithLabelErrorPreview() {
    XeTheme {
        // Same wiring as the first preview, but with isError true, so the unchecked box is drawn
        // in the error colour.
        var checked by remember { mutableStateOf(false) }
        CheckboxWithLabel(
            checked = checked,
            label = "Label",
            style = MaterialTheme.typography.body1,
            onCheckedChange = { newChecked -> checked = newChecked },
            isError = true
        )
    }
}

@Composable
private fun DefaultCheckboxWithLabel(
    modifier: Modifier = Modifier,
    checked: Boolean,
    label: String,
    style: TextStyle = MaterialTheme.typography.body1,
    onCheckedChange: (Boolean) -> Unit,
    isError: Boolean = false,
    enabled: Boolean = true,
    @StringRes testTagRes: Int
) {
    // Read once here so that both the row handler and the checkbox handler can remove focus, for
    // example from a text field, before the value changes.
    val focusManager = LocalFocusManager.current

    // The row toggles by negating the checked value captured at composition: if checked is false,
    // it reports true. When enabled is false, the row ignores taps as well as the box does.
    val wholeLayoutModifier = modifier.clickable(enabled = enabled) {
        focusManager.clearFocus()
        onCheckedChange(!checked)
    }
    Row(
        modifier = wholeLayoutModifier.locatorTag(stringResource(testTagRes)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the unchecked colour depends on isError. A checked box keeps the primary colour
        // even when it is in error state.
        val colors = CheckboxDefaults.colors(
            checkedColor = MaterialTheme.colors.primary,
            uncheckedColor = if (isError) MaterialTheme.colors.error
            else MaterialTheme.colors.borderColor,
            checkmarkColor = Color.White
        )

        // The Checkbox has its own handler, which forwards the value the Checkbox reports after
        // clearing focus in the same way as the row does.
        Checkbox(
            checked = checked,
            onCheckedChange = {
                focusManager.clearFocus()
                onCheckedChange(it)
            },
            modifier = Modifier.locatorTag(stringResource(R.string.checkbox_test_tag)),
            enabled = enabled,
            colors = colors
        )

        // The label has no click handler of its own, so taps on it are handled by the row. It is
        // centred vertically although the row aligns its children to the top, and a dimension
        // resource sets the gap between it and the box.
        Text(
            text = label,
            style = style,
            modifier = Modifier
                .locatorTag(stringResource(R.string.checkbox_label_test_tag))
                .align(Alignment.CenterVertically)
                .padding(
                    start = dimensionResource(
                        R.dimen.selection_control_to_label_padding
                    )
                )
        )
    }
}
