/*
 * Wraps a text input with a title shown above it. The parameters are forwarded to TextInput, and
 * its innerDecorator lambda receives an error flag and a lambda that draws the field. The
 * decorator lays out the title, a spacer and then the field in a top-aligned column. Both previews
 * keep the text in saved state and write each change back through the callback, because the caller
 * owns the text.
 */
package gr.xe.android.uikit.textfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme

@Preview(showBackground = true)
@Composable
private fun Preview() = XeTheme {
    // rememberSaveable keeps the typed text across recompositions and configuration changes; if
    // the callback did not write it back, the field would keep showing the old value.
    var basicText by rememberSaveable { mutableStateOf("") }
    TextInputWithLabel(
        title = "What’s been ordered?",
        inputText = basicText,
        onInputTextChanged = { basicText = it })
}

@Preview(showBackground = true)
@Composable
private fun Preview2() = XeTheme {
    // Starts with non-empty text so the preview shows a filled field.
    var longText by rememberSaveable { mutableStateOf("some longer text") }
    TextInputWithLabel(
        title = "Description",
        inputText = longText,
        onInputTextChanged = { longText = it })
}

/**
 * The caller must supply inputText, onInputTextChanged and title; label is passed to TextInput as
 * its hint, while title is the heading drawn above the field.
 */
@Suppress("LongParameterList")
@Composable
fun TextInputWithLabel(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    height: Dp = dimensionResource(id = R.dimen.text_input_height),
    label: String = "",
    inputText: String,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onInputTextChanged: (String) -> Unit,
    onFocusChanged: (focused: Boolean) -> Unit = {},
    singleLine: Boolean = true,
    readOnly: Boolean = false,
    placeholder: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    errorCondition: ((hasFocus: Boolean, focusChanged: Boolean, inputIsEmpty: Boolean) -> Boolean)
    = { hasFocus, focusChanged, _ -> hasFocus && !focusChanged },
    title: String,
    labelSpacing: Dp = dimensionResource(id = R.dimen.label_and_text_field_space_between)
) {
    // showClear is given singleLine, so setting singleLine to false also turns showClear off.
    TextInput(
        modifier = modifier,
        enabled = enabled,
        height = height,
        hint = label,
        inputText = inputText,
        verticalAlignment = verticalAlignment,
        onInputTextChanged = onInputTextChanged,
        onFocusChanged = onFocusChanged,
        showClear = singleLine,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        isError = isError,
        innerDecorator = { showError, textField ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title uses the theme's error color when the decorator reports showError, and
                // onSurface otherwise.
                val textColor = if (showError) MaterialTheme.colors.error else MaterialTheme.colors.onSurface
                Text(
                    text = title,
                    color = textColor,
                    style = MaterialTheme.typography.h4
                )

                // labelSpacing sets the gap between the title and the field; textField() is called
                // last so the field is drawn below the title.
                Spacer(Modifier.height(labelSpacing))
                textField()
            }
        }
    )
}
