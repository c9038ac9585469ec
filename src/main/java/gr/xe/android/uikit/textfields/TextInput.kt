/*
 * Renders a bordered single text input built on BasicTextField, with a hint, an optional clear
 * button and an error caption. The caller owns the text: inputText comes in and edits go out
 * through onInputTextChanged. The component keeps its own TextFieldValue only so that the cursor
 * and selection survive recomposition. Focus state and the decoration condition together pick the
 * border colour, whether the error caption shows, and when the field scrolls into view. Caller
 * keyboard actions are wrapped so that each one also clears focus, and the previews show filled,
 * empty, disabled and error states.
 */
package gr.xe.android.uikit.textfields

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import gr.xe.android.uikit.R
import gr.xe.android.uikit.buttons.ClearButton
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.borderColor
import gr.xe.android.uikit.theme.captionColor
import gr.xe.android.uikit.theme.disabledBackgroundColor
import gr.xe.android.uikit.theme.disabledTextColor
import gr.xe.android.uikit.theme.greyLight
import gr.xe.android.uikit.theme.redError
import gr.xe.androidx.compose.modifier.backgroundWithSemantics
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.modifier.onFocusChangedIf

import kotlinx.coroutines.launch

/**
 * The default decorationCondition shows decorations only while isError is true and the field is
 * unfocused, and forceDecorations turns them on regardless. For example, with isError=true the red
 * border and error text hide while the user types and return once focus leaves. innerDecorator
 * gets that result plus the field content and must invoke the content, or nothing is drawn.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TextInput(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    height: Dp = dimensionResource(R.dimen.text_input_height),
    hint: String = "",
    inputText: String,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onInputTextChanged: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit = {},
    showClear: Boolean = true,
    isError: Boolean = false,
    errorText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    forceDecorations: Boolean = false,
    decorationCondition: (isError: Boolean, isFocused: Boolean, wasBroughtIntoView: Boolean) -> Boolean = { isError, isFocused, _ ->
         isError && !isFocused
    },
    innerDecorator: @Composable (showDecorations: Boolean, content: @Composable () -> Unit) -> Unit = { _, content -> content() }
) {

    // Kept as state so the border colour, the hint and decorationCondition recompose when focus
    // moves; it changes only inside the focus callback below.
    val isFocused = remember { mutableStateOf(false) }
    // remember has no keys, so inputText is read here only on first composition; the text drawn is
    // always taken from the current inputText by the copy below, while the selection comes from
    // the last local edit.
    var textFieldValue by remember {
        // remembering field's initial textFieldValue
        mutableStateOf(
            TextFieldValue(
                text = inputText,
                // place cursor at the end of the text
                selection = TextRange(inputText.length)
            )
        )
    }
    // but we will copy inputText value whenever it changes and field will be recomposed
    val textFiledInput = textFieldValue.copy(text = inputText)

    val focusManager = LocalFocusManager.current
    // Used by the clear button to put focus back into the field after clearing.
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // bringIntoView is a suspend call, so the focus callback, which is not a coroutine, launches
    // it in this scope.
    val scope = rememberCoroutineScope()
    // Set to true the first time the field gains focus and never reset; it is passed as the third
    // argument so a custom condition can wait until the field has been focused once.
    val wasBroughtIntoView = remember { mutableStateOf(false) }

    val enabledTextColor = MaterialTheme.colors.onSurface
    val disabledTextColor = MaterialTheme.colors.disabledTextColor
    // Keyed on enabled and both theme colours, so a theme change or toggling enabled rebuilds the
    // derived value; the background colour below follows the same pattern.
    val textColor = remember(enabled, enabledTextColor, disabledTextColor) {
        derivedStateOf {
            if (enabled) {
                enabledTextColor
            } else {
                disabledTextColor
            }
        }
    }
    val enabledBackgroundColor = MaterialTheme.colors.surface
    val disabledBackgroundColor = MaterialTheme.colors.disabledBackgroundColor
    val backgroundColor = remember(enabled, enabledBackgroundColor, disabledBackgroundColor) {
        derivedStateOf {
            if (enabled) {
                enabledBackgroundColor
            } else {
                disabledBackgroundColor
            }
        }
    }

    // Recomputed on every composition from the caller's flags and the two local states.
    val showDecorations = decorationCondition(isError, isFocused.value, wasBroughtIntoView.value) || forceDecorations

    // The whole field is built inside the decorator's content lambda, so the decorator can wrap it
    // with anything that depends on showDecorations.
    innerDecorator.invoke(showDecorations) {
        val inputTextFieldModifier = modifier
            .locatorTag(stringResource(R.string.text_input_test_tag))
            .onFocusChangedIf(enabled) {
                // The caller is told about the focus change before the local focus state is
                // updated.
                onFocusChanged(it.isFocused)

                isFocused.value = it.isFocused
                // Gaining focus marks the field as brought into view and scrolls it into the
                // visible area, for example above an open keyboard.
                if (isFocused.value) {
                    wasBroughtIntoView.value = true
                    scope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            }
            .bringIntoViewRequester(bringIntoViewRequester)
            .focusRequester(focusRequester)

        val textStyle = MaterialTheme.typography.body1.copy(color = textColor.value)

        // singleLine follows showClear, so a field without the clear button may wrap onto several
        // lines.
        BasicTextField(
            value = textFiledInput,
            onValueChange = {
                // first we update field's state so that cursor position
                // and other properties are kept unchanged
                textFieldValue = it
                //  then, only if current and new text are different:
                //  we notify state change listener
                if (inputText != it.text) {
                    // A change that only moves the cursor or the selection updates local state
                    // without calling back; typing "d" after "abc" calls back with "abcd".
                    onInputTextChanged.invoke(it.text)
                }
            },
            modifier = inputTextFieldModifier,
            enabled = enabled,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions.wrap {
                // Runs after the caller's handler for that action, so focus is dropped and the
                // focus callback then reports false.
                focusManager.clearFocus()
            },
            singleLine = showClear,
            decorationBox = { innerTextField ->

                val borderWidth = dimensionResource(R.dimen.default_border_width)
                val shape = RoundedCornerShape(dimensionResource(R.dimen.rounded_corners_small))
                val borderColor = when {
                    // Priority is decorations over focus over default: an unfocused field in error
                    // gets the red border even though it is not focused.
                    showDecorations -> redError
                    isFocused.value -> MaterialTheme.colors.captionColor
                    else -> MaterialTheme.colors.borderColor
                }

                Column {
                    // The row has at least the requested height, and its clip, border and
                    // background share one rounded shape so the corners line up.
                    Row(
                        modifier = Modifier
                            .heightIn(min = height)
                            .fillMaxWidth()
                            .clip(shape)
                            .border(borderWidth, borderColor, shape)
                            .backgroundWithSemantics(backgroundColor.value)
                            .padding(
                                horizontal = dimensionResource(R.dimen.text_input_horizontal_padding),
                                vertical = dimensionResource(R.dimen.text_input_vertical_padding)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = verticalAlignment
                    ) {

                        // weight(1f) gives the text all the width the clear button does not take.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            innerTextField.invoke()
                            // The hint is drawn on top of the inner field only while the text is
                            // blank and the field is unfocused; blank includes whitespace, so "  "
                            // still shows the hint.
                            if (inputText.isBlank() && !isFocused.value) {
                                Text(
                                    text = hint,
                                    modifier = Modifier.testTag(stringResource(R.string.text_input_text_field_hint_test_tag)),
                                    color = greyLight,
                                    style = MaterialTheme.typography.body2,
                                )
                            }
                        }

                        // The clear button is offered only on enabled fields that ask for it
                        // (showClear); clearing goes through the caller's callback and then asks
                        // for focus so typing can resume.
                        if (enabled && showClear) {
                            ClearButton(
                                onClear = {
                                    onInputTextChanged.invoke("")
                                    focusRequester.requestFocus()
                                },
                                text = inputText,
                            )
                        }

                    }

                    // With forceDecorations set but errorText null, only the red border appears.
                    if (showDecorations && errorText != null) {
                        Text(
                            text = errorText,
                            modifier = Modifier
                                .testTag(stringResource(R.string.error_message_test_tag))
                                .padding(top = 4.dp),
                            color = redError,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }

            }
        )

        // Keyed on showDecorations, so this restarts each time the value flips and scrolls the
        // field into view whenever decorations turn on, including on first composition.
        LaunchedEffect(key1 = showDecorations) {
            if (showDecorations) {
                bringIntoViewRequester.bringIntoView()
            }
        }
    }

}

/**
 * Builds a new KeyboardActions in which each of the six IME actions first runs the receiver's
 * handler, if one is set, and then action. The result has all six slots set even when the receiver
 * had none.
 */
private fun KeyboardActions.wrap(action: KeyboardActionScope.() -> Unit) : KeyboardActions {
    return KeyboardActions(
        onDone = {
            onDone?.invoke(this)
            action.invoke(this)
        },
        onGo = {
            onGo?.invoke(this)
            action.invoke(this)
        },
        onNext = {
            onNext?.invoke(this)
            action.invoke(this)
        },
        onPrevious = {
            onPrevious?.invoke(this)
            action.invoke(this)
        },
        onSearch = {
            onSearch?.invoke(this)
            action.invoke(this)
        },
        onSend = {
            onSend?.invoke(this)
            action.invoke(this)
        }
    )
}

@Preview(name = "with text", showBackground = true)
@Composable
private fun PreviewWithText() {
    XeTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(16.dp)
        ) {
            var text by remember { mutableStateOf("Todo text to edit") }
            TextInput(
                inputText = text,
                errorText = null,
                onInputTextChanged = {
                    text = it
                }
            )
            TextInput(
                inputText = "Static todo text",
                onInputTextChanged = {}
            )
        }
    }
}

/**
 * isError is left false, so under the default condition showDecorations stays false and the given
 * errorText is not drawn.
 */
@Preview(name = "with text with error", showBackground = true)
@Composable
private fun PreviewWithTextWithError() {
    XeTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(16.dp)
        ) {
            var text by remember { mutableStateOf("Todo text to edit") }
            TextInput(
                inputText = text,
                errorText = "Text can't be empty",
                onInputTextChanged = {
                    text = it
                }
            )
            TextInput(
                inputText = "Static todo text",
                errorText = "Text can't be empty",
                onInputTextChanged = {}
            )
        }
    }
}

/**
 * Only the first field sets a hint, so the other two show nothing when unfocused. The last is
 * disabled, so it uses the disabled colours, has no clear button and does not track focus.
 */
@Preview(name = "without text", showBackground = true)
@Composable
private fun PreviewWithoutText() {
    XeTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(16.dp)
        ) {
            var text by remember { mutableStateOf("") }
            TextInput(
                inputText = text,
                errorText = null,
                hint = "Enter the text",
                onInputTextChanged = {
                    text = it
                }
            )
            TextInput(inputText = "", onInputTextChanged = {})
            TextInput(inputText = "", enabled = false, onInputTextChanged = {})
        }
    }
}

/**
 * Both fields pass an errorText but leave isError false, so the default condition keeps the
 * caption and the red border hidden.
 */
@Preview(name = "without text with error", showBackground = true)
@Composable
private fun PreviewWithoutTextWithError() {
    XeTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(16.dp)
        ) {
            var text by remember { mutableStateOf("") }
            TextInput(
                inputText = text,
                errorText = "Text can't be empty",
                hint = "Enter the text",
                onInputTextChanged = {
                    text = it
                }
            )
            TextInput(
                inputText = "",
                errorText = "Text can't be empty",
                onInputTextChanged = {}
            )
        }
    }
}
