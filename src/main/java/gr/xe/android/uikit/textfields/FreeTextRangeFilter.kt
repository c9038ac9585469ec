/*
 * Renders two numeric outlined text fields side by side for the lower and upper bounds of a range.
 * The caller holds both values and receives changes through callbacks. Each edit is
 * length-checked, stripped to digits and reported upward. The minimum field also runs the caller's
 * adjustFreeTextValues on every accepted edit, and both fields run it when they lose focus.
 * Per-field focus flags feed the visual transformation, and the keyboard actions step from the
 * minimum field to the maximum field and then clear focus.
 */
package gr.xe.android.uikit.textfields

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.borderColor
import gr.xe.android.uikit.theme.greyLight
import gr.xe.android.uikit.theme.redError
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * The limit is checked against the raw typed text before non-digits are removed, so an
 * 11-character entry is dropped whole even if fewer of its characters are digits.
 */
@Suppress("MagicNumber")
const val FREE_TEXT_RANGE_FILTER_MAX_LENGTH = 10

/**
 * Both fields are controlled: the text shown is always minValue or maxValue, with null shown as
 * empty, so an edit appears only once the caller passes the new value back.
 */
@Composable
fun FreeTextRangeFilter(
    minValue: String?,
    maxValue: String?,
    onValueMinChanged: (String) -> Unit,
    onValueMaxChanged: (String) -> Unit,
    valueMinLabel: String,
    valueMaxLabel: String,
    adjustFreeTextValues: (minValue: String?, maxValue: String?, onMinChanged: (String) -> Unit, onMaxChanged: (String) -> Unit) -> Unit,
    @StringRes locatorTagRes: Int = R.string.free_text_range_filter_test_tag,
    visualTransformation: @Composable (Boolean) -> VisualTransformation = { VisualTransformation.None }

) {
    // One color set serves both fields, so they share their focused, unfocused and error styling.
    val rangeTextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        cursorColor = MaterialTheme.colors.onBackground,
        errorCursorColor = redError,
        focusedBorderColor = MaterialTheme.colors.onBackground,
        unfocusedBorderColor = MaterialTheme.colors.borderColor,
        errorBorderColor = redError,
        errorTrailingIconColor = redError,
        focusedLabelColor = MaterialTheme.colors.onBackground,
        unfocusedLabelColor = greyLight,
        errorLabelColor = redError
    )

    // Used by the keyboard actions: Next on the minimum field moves focus right into the maximum
    // field, and Done on the maximum field clears focus, which triggers the focus-loss adjustment.
    val focusManager = LocalFocusManager.current
    // These flags are set from each field's own focus callback, so each field's visual
    // transformation can differ while it is being edited.
    var valueMinFocused by remember { mutableStateOf(false) }
    var valueMaxFocused by remember { mutableStateOf(false) }
    // Each field takes weight 0.5f from the shared modifier, so the two fields split the row width
    // equally apart from the spacing.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.range_filter_field_space_between)),
        verticalAlignment = Alignment.Top
    ) {
        // Shared by both fields: values are adjusted whenever a field loses focus.
        val modifier = Modifier
            .locatorTag(stringResource(id = locatorTagRes))
            .padding(top = dimensionResource(R.dimen.filter_field_to_filter_label_padding))
            .weight(0.5f)
            .onFocusChanged {
                // This uses the minValue and maxValue captured at the latest composition, so the
                // adjustment sees the values the caller last supplied, not any text still pending.
                if (!it.isFocused) {
                    adjustFreeTextValues(minValue, maxValue, onValueMinChanged, onValueMaxChanged)
                }
            }

        OutlinedTextField(
            value = minValue ?: "",
            onValueChange = { valueMin ->
                if (valueMin.length <= FREE_TEXT_RANGE_FILTER_MAX_LENGTH) {
                    // The adjustment receives the new minimum before digit filtering, together
                    // with the current maximum, and it runs before the filtered minimum is
                    // reported.
                    adjustFreeTextValues(valueMin, maxValue, onValueMinChanged, onValueMaxChanged)
                    // For the input "12a3" (4 characters, within the limit) the reported value is
                    // "123". An 11-character input reports nothing, and the field keeps its old
                    // text.
                    onValueMinChanged(valueMin.filter { it.isDigit() })
                }
            },
            modifier = modifier
                .onFocusChanged {
                    // A "0" value is cleared on every focus change.
                    if (minValue == "0") {
                        onValueMinChanged("")
                    }
                    // This is set after the zero check and drives visualTransformation for this
                    // field on the next composition.
                    valueMinFocused = it.isFocused
                },
            textStyle = MaterialTheme.typography.body1,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Right) }
            ),
            label = { Text(valueMinLabel) },
            singleLine = true,
            shape = RoundedCornerShape(dimensionResource(R.dimen.rounded_corners_small)),
            colors = rangeTextFieldColors,
            visualTransformation = visualTransformation(valueMinFocused)
        )

        OutlinedTextField(
            value = maxValue ?: "",
            onValueChange = { valueMax ->
                if (valueMax.length <= FREE_TEXT_RANGE_FILTER_MAX_LENGTH) {
                    // Unlike the minimum field, edits here call no adjustment, so the maximum is
                    // adjusted only through the shared focus-loss callback.
                    onValueMaxChanged(valueMax.filter { it.isDigit() })
                }
            },
            modifier = modifier
                .onFocusChanged {
                    // A "0" value is cleared on every focus change.
                    if (maxValue == "0") {
                        onValueMaxChanged("")
                    }
                    valueMaxFocused = it.isFocused
                },
            textStyle = MaterialTheme.typography.body1,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() }
            ),
            label = { Text(valueMaxLabel) },
            singleLine = true,
            shape = RoundedCornerShape(dimensionResource(R.dimen.rounded_corners_small)),
            colors = rangeTextFieldColors,
            visualTransformation = visualTransformation(valueMaxFocused)
        )
    }
}
