package gr.xe.android.uikitv2.textfields

import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.error.WithError
import gr.xe.android.uikitv2.labels.Labeled
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.modifier.textInputFieldColorsSemantics
import kotlin.ranges.coerceAtLeast

/**
 * The most common text field for our applications. This text field supports a label, a placeholder,
 * enabled state, leading and trailing icons, a clear button, transformations, focus requesters,
 * keyboard options, keyboard actions, test tag and display of an error message.
 *
 * <hr>
 *
 * @param label the [String] to be used as a label.
 * @param mandatory an optional boolean parameter, handed to the label of the field. By default false.
 * @param inputText the input text to display.
 * @param onTextChanged the action to perform on text edits. This allows us to
 * manipulate the value of [inputText].
 * @param placeholder an optional string, shown while [inputText] is empty.
 * @param enabled an optional boolean parameter, declaring if the input field is enabled.
 * By default, all components are enabled.
 * @param showError a lambda block, deciding on the error state of the field.
 * @param errorMessage the error message to be displayed below the input field in error state.
 * @param showClearButton an optional boolean, declaring if a button that clears the text is shown
 * while the field is enabled and not empty.
 * @param requester an optional [FocusRequester] parameter, used to set focus on the current field.
 * @param onFocus an optional lambda, invoked when the text is cleared.
 * @param transformation an optional value modification resulting from auto-fill actions or
 * interactions. By default, no modification is performed.
 * @param leading an optional composable to be placed in place of the leading icon section.
 * @param trailing an optional composable to be placed in place of the trailing icon section.
 * By default, all leading and trailing icons are not displayed.
 * @param options an optional parameter, used to configure keyboard actions and their appearance.
 * @param actions an optional parameter, used to configure keyboard actions when requested.
 * @param testTag an annotated string resource that contains the test tag that we may like to use.
 * For instance, to locate this composable in an interface test.
 */
@Composable
fun TextInputField(
    label: String,
    mandatory: Boolean = false,
    inputText: String,
    onTextChanged: (String) -> Unit,
    placeholder: String? = null,
    enabled: Boolean = true,
    showError: (Boolean) -> Boolean,
    errorMessage: String,
    showClearButton: Boolean = false,
    requester: FocusRequester = FocusRequester(),
    onFocus: (() -> Unit)? = { requester.requestFocus() },
    transformation: VisualTransformation = VisualTransformation.None,
    leading: @Composable (RowScope.() -> Unit)? = null,
    trailing: @Composable (RowScope.() -> Unit)? = null,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    @StringRes testTag: Int = R.string.text_input_field_test_tag,
) {
    // WithError turns showError into the isError flag handed to the labeled overload, and
    // errorMessage goes to WithError.
    WithError(showError, errorMessage) { isError ->
        TextInputField(
            label = label,
            mandatory = mandatory,
            inputText = inputText,
            onTextChanged = onTextChanged,
            placeholder = placeholder,
            enabled = enabled,
            isError = isError,
            showClearButton = showClearButton,
            requester = requester,
            onFocus = onFocus,
            transformation = transformation,
            leading = leading,
            trailing = trailing,
            options = options,
            actions = actions,
            testTag = testTag
        )
    }
}

/**
 * A labeled text field whose error state is given directly by [isError].
 */
@Composable
fun TextInputField(
    label: String,
    mandatory: Boolean = false,
    inputText: String,
    onTextChanged: (String) -> Unit,
    placeholder: String? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    showClearButton: Boolean = false,
    requester: FocusRequester = FocusRequester(),
    onFocus: (() -> Unit)? = { requester.requestFocus() },
    transformation: VisualTransformation = VisualTransformation.None,
    leading: @Composable (RowScope.() -> Unit)? = null,
    trailing: @Composable (RowScope.() -> Unit)? = null,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    @StringRes testTag: Int = R.string.text_input_field_test_tag,
) {
    // Labeled draws the label and mandatory mark with the same isError, so label and field show
    // the error state together. The inner call has no showError, so the error is shown only once.
    Labeled(label, mandatory, isError) {
        TextInputField(
            inputText = inputText,
            onTextChanged = onTextChanged,
            placeholder = placeholder,
            enabled = enabled,
            isError = isError,
            showClearButton = showClearButton,
            requester = requester,
            onFocus = onFocus,
            transformation = transformation,
            leading = leading,
            trailing = trailing,
            options = options,
            actions = actions,
            testTag = testTag
        )
    }
}

/**
 * A labeled text field with an info tooltip next to its label, whose error state is decided
 * by [showError] and explained by [errorMessage].
 */
@Composable
fun TextInputField(
    label: String,
    infoTooltipText: String,
    mandatory: Boolean = false,
    inputText: String,
    onTextChanged: (String) -> Unit,
    placeholder: String? = null,
    enabled: Boolean = true,
    showError: (Boolean) -> Boolean,
    errorMessage: String,
    showClearButton: Boolean = false,
    requester: FocusRequester = FocusRequester(),
    onFocus: (() -> Unit)? = { requester.requestFocus() },
    transformation: VisualTransformation = VisualTransformation.None,
    leading: @Composable (RowScope.() -> Unit)? = null,
    trailing: @Composable (RowScope.() -> Unit)? = null,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    @StringRes testTag: Int = R.string.text_input_field_test_tag,
) {
    // Same as the first overload, with the tooltip text passed on to the labeled overload that
    // takes infoTooltipText.
    WithError(showError, errorMessage) { isError ->
        TextInputField(
            label = label,
            inputText = inputText,
            mandatory = mandatory,
            infoTooltipText = infoTooltipText,
            onTextChanged = onTextChanged,
            placeholder = placeholder,
            enabled = enabled,
            isError = isError,
            showClearButton = showClearButton,
            requester = requester,
            onFocus = onFocus,
            transformation = transformation,
            leading = leading,
            trailing = trailing,
            options = options,
            actions = actions,
            testTag = testTag
        )
    }
}

/**
 * A labeled text field with an info tooltip next to its label, whose error state is given
 * directly by [isError].
 */
@Composable
fun TextInputField(
    label: String,
    inputText: String,
    mandatory: Boolean = false,
    infoTooltipText: String,
    onTextChanged: (String) -> Unit,
    placeholder: String? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    showClearButton: Boolean = false,
    requester: FocusRequester = FocusRequester(),
    onFocus: (() -> Unit)? = { requester.requestFocus() },
    transformation: VisualTransformation = VisualTransformation.None,
    leading: @Composable (RowScope.() -> Unit)? = null,
    trailing: @Composable (RowScope.() -> Unit)? = null,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    @StringRes testTag: Int = R.string.text_input_field_test_tag,
) {
    // infoTooltipText is passed by name because it follows the positional label, mandatory and
    // isError arguments of Labeled.
    Labeled(label, mandatory, isError, infoTooltipText = infoTooltipText) {
        TextInputField(
            inputText = inputText,
            onTextChanged = onTextChanged,
            placeholder = placeholder,
            enabled = enabled,
            isError = isError,
            showClearButton = showClearButton,
            requester = requester,
            onFocus = onFocus,
            transformation = transformation,
            leading = leading,
            trailing = trailing,
            options = options,
            actions = actions,
            testTag = testTag
        )
    }
}

/**
 * A text field without a label, whose error state is decided by [showError] and explained by
 * [errorMessage].
 */
@Composable
fun TextInputField(
    inputText: String,
    onTextChanged: (String) -> Unit,
    placeholder: String? = null,
    enabled: Boolean = true,
    showError: (Boolean) -> Boolean,
    errorMessage: String,
    showClearButton: Boolean,
    requester: FocusRequester = FocusRequester(),
    onFocus: (() -> Unit)? = { requester.requestFocus() },
    transformation: VisualTransformation = VisualTransformation.None,
    leading: @Composable (RowScope.() -> Unit)? = null,
    trailing: @Composable (RowScope.() -> Unit)? = null,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    @StringRes testTag: Int = R.string.text_input_field_test_tag,
) {
    // Unlabeled variant: WithError supplies isError and the error message, and no label is drawn.
    WithError(showError, errorMessage) { isError ->
        TextInputField(
            inputText = inputText,
            onTextChanged = onTextChanged,
            placeholder = placeholder,
            enabled = enabled,
            isError = isError,
            showClearButton = showClearButton,
            requester = requester,
            onFocus = onFocus,
            transformation = transformation,
            leading = leading,
            trailing = trailing,
            options = options,
            actions = actions,
            testTag = testTag
        )
    }
}

/**
 * A text field without a label, that adds an animated clear button after the trailing icon
 * section. The clear button empties the text and invokes [onFocus].
 *
 * <hr>
 *
 * @param inputText the input text to display.
 * @param onTextChanged the action to perform on text edits. This allows us to
 * manipulate the value of [inputText].
 * @param placeholder an optional string, shown while [inputText] is empty.
 * @param enabled an optional boolean parameter, declaring if the input field is enabled.
 * @param isError an optional boolean value indicating displaying the field in error state. By
 * default, hold false.
 * @param showClearButton declares if the clear button is shown while the field is enabled and
 * not empty.
 * @param leading an optional composable to be placed in place of the leading icon section.
 * @param trailing an optional composable to be placed in place of the trailing icon section.
 * By default, leading and trailing icons are not displayed.
 * @param transformation an optional value modification resulting from auto-fill actions or
 * interactions. By default, no modification is performed.
 */
@Composable
fun TextInputField(
    inputText: String,
    onTextChanged: (String) -> Unit,
    placeholder: String? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    showClearButton: Boolean,
    requester: FocusRequester = FocusRequester(),
    onFocus: (() -> Unit)? = { requester.requestFocus() },
    transformation: VisualTransformation = VisualTransformation.None,
    leading: @Composable (RowScope.() -> Unit)? = null,
    trailing: @Composable (RowScope.() -> Unit)? = null,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    @StringRes testTag: Int = R.string.text_input_field_test_tag,
) {
    // The caller's trailing content is drawn first, then the clear button, in the same RowScope,
    // so the button always sits at the far end of the row.
    TextInputField(
        inputText = inputText,
        onTextChanged = onTextChanged,
        placeholder = placeholder,
        enabled = enabled,
        isError = isError,
        leading = leading,
        trailing = {
            trailing?.invoke(this)
            AnimatedVisibility(
                visible = showClearButton && enabled && inputText.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The text is emptied before onFocus runs, so any focus request sees the cleared
                // value. With the default onFocus, focus returns to this field through requester;
                // when onFocus is null, the click only empties the text.
                IconButton(
                    onClick = {
                        onTextChanged("")
                        onFocus?.invoke()
                    }
                ) {
                    // The icon has no content description, so screen readers get no label for the
                    // clear button.
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                }
            }
        },
        transformation = transformation,
        requester = requester,
        options = options,
        actions = actions,
        testTag = testTag
    )
}

/**
 * The building block of the text fields above: an outlined [BasicTextField] with a placeholder,
 * leading and trailing icons and an error state.
 *
 * <hr>
 *
 * @param inputText the input text to display.
 * @param onTextChanged the action to perform on text edits. This allows us to
 * manipulate the value of [inputText].
 * @param placeholder an optional string, shown while [inputText] is empty.
 * @param enabled an optional boolean parameter, declaring if the input field is enabled.
 * @param isError an optional boolean value indicating displaying the field in error state.
 * @param leading an optional composable, to be placed in place of the leading icon section.
 * @param trailing an optional composable, to be placed in place of the trailing icon section.
 * By default, leading and trailing icons are not displayed.
 * @param transformation an optional value modification resulting from auto-fill actions or
 * interactions. By default, no modification is performed.
 * @param requester an optional [FocusRequester] parameter, used to set focus on the current field.
 * @param minLines an optional numeric parameter, declaring the minimum number of lines
 * that the text field can show. Its default value is 1.
 * @param maxLines an optional numeric parameter, declaring the maximum number of lines
 * that the text field can show. Its default value is 1. It never goes below [minLines].
 * @param options an optional parameter, used to configure keyboard actions and their appearance.
 * @param actions an optional parameter, used to configure keyboard actions when requested.
 * @param verticalPadding an optional parameter containing a reference to the inner vertical
 * padding of the text field.
 * @param horizontalPadding an optional parameter containing a reference to the inner horizontal
 * padding of the text field.
 * @param testTag an annotated string resource that contains the test tag of the field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextInputField(
    inputText: String,
    onTextChanged: (String) -> Unit,
    placeholder: String? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    leading: @Composable (RowScope.() -> Unit)? = null,
    trailing: @Composable (RowScope.() -> Unit)? = null,
    transformation: VisualTransformation = VisualTransformation.None,
    requester: FocusRequester = FocusRequester(),
    @IntRange(from = 1) minLines: Int = 1,
    @IntRange(from = 1) maxLines: Int = 1,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    verticalPadding: Int = R.dimen.text_input_field_inner_vertical_padding,
    horizontalPadding: Int = R.dimen.text_input_field_inner_horizontal_padding,
    @StringRes testTag: Int = R.string.text_input_field_test_tag,
) {
    // Holds whether the field currently has focus
    val showError = remember { mutableStateOf(false) }
    // The colors are chosen from the focus flag held in showError, not from isError; isError
    // reaches only the decoration box and container below.
    val colors = textInputFieldColors(showError.value)
    // One interaction source is shared by the text field, the decoration box and the container, so
    // the outline's focused and pressed look follows the real input state.
    val interactionSource = remember { MutableInteractionSource() }

    // The field has no state of its own: inputText is always what is drawn, and each edit only
    // reaches the caller through onTextChanged.
    BasicTextField(
        value = inputText,
        onValueChange = onTextChanged,
        modifier = Modifier
            .locatorTag(stringResource(testTag))
            .heightIn(min = dimensionResource(R.dimen.text_input_field_min_height))
            .fillMaxWidth()
            .focusRequester(requester)
            .onFocusChanged { focusState ->
                showError.value = focusState.isFocused
            }
            .textInputFieldColorsSemantics(colors),
        enabled = enabled,
        textStyle = textInputFieldTextStyle(showError.value, enabled),
        keyboardOptions = options,
        keyboardActions = actions,
        singleLine = minLines == 1 && maxLines == 1,
        maxLines = maxLines.coerceAtLeast(minLines),
        minLines = minLines,
        visualTransformation = transformation,
        interactionSource = interactionSource,
        decorationBox = @Composable { innerTextBox ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = inputText,
                visualTransformation = transformation,
                innerTextField = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Leading, text box and trailing share one row centered vertically, so
                        // icons line up with a single line of text.
                        leading?.invoke(this)
                        // The weight gives the text box all the width left after the leading and
                        // trailing content are measured, so icons are never pushed out.
                        Box(modifier = Modifier.weight(1f)) {
                            // The placeholder is drawn only while inputText is empty and a
                            // placeholder was given. It is drawn before the inner text box, so the
                            // cursor lies on top of it in the same box.
                            if (inputText.isEmpty() && placeholder != null) {
                                Text(text = placeholder)
                            }
                            // The decoration box must call innerTextBox, since that is where the
                            // editable text is drawn; leaving it out would show icons with no
                            // input.
                            innerTextBox()
                        }
                        // Trailing content, including the clear button added by the overload
                        // above, comes after the text box.
                        trailing?.invoke(this)
                    }
                },
                enabled = enabled,
                singleLine = true,
                interactionSource = interactionSource,
                isError = isError,
                colors = colors,
                contentPadding = OutlinedTextFieldDefaults.contentPadding(
                    top = dimensionResource(verticalPadding),
                    bottom = dimensionResource(verticalPadding),
                    start = dimensionResource(horizontalPadding),
                    end = dimensionResource(horizontalPadding)
                ),
                container = {
                    OutlinedTextFieldDefaults.ContainerBox(enabled, isError, interactionSource, colors)
                }
            )
        },
    )
}

/**
 * Labeled field that starts with text, using defaults for the rest: enabled, no error, no clear
 * button.
 */
@Preview(
    name = "TextInputField with label & text",
    showBackground = true,
)
/**
 * Preview state lives in a remembered state, so edits in interactive preview are kept across
 * recompositions.
 */
@Composable
private fun Preview1() {
    // Starting with text shows the typed-text style rather than the placeholder.
    val state = remember {
        mutableStateOf("asd")
    }

    // XeTheme supplies the colors and text styles the field reads.
    XeTheme {
        // The padding keeps the outline clear of the preview edges.
        Surface(modifier = Modifier.padding(8.dp)) {
            // This resolves to the labeled overload that takes isError, since showError and
            // errorMessage are not given.
            TextInputField(
                inputText = state.value,
                onTextChanged = { state.value = it },
                label = "Mandatory field",
            )
        }
    }
}


/**
 * Labeled field that starts empty. No placeholder is passed, so the field shows nothing inside.
 */
@Preview(
    name = "TextInputField with label & placeholder",
    showBackground = true,
)
/**
 * Same setup as Preview1 with different starting state.
 */
@Composable
private fun Preview2() {
    // An empty start shows the state where a placeholder would appear.
    val state = remember {
        mutableStateOf("")
    }

    // Themed the same as the other previews so they compare directly.
    XeTheme {
        // Same padding as the other previews.
        Surface(modifier = Modifier.padding(8.dp)) {
            // Labeled overload with isError defaulting to false.
            TextInputField(
                inputText = state.value,
                onTextChanged = { state.value = it },
                label = "First name",
            )
        }
    }
}

/**
 * Labeled field with longer text, to check a full line in the default style.
 */
@Preview(
    name = "TextInputField & text",
    showBackground = true,
)
/**
 * Same layout as Preview1.
 */
@Composable
private fun Preview3() {
    // Starting text for the preview.
    val state = remember {
        mutableStateOf("Text Field")
    }

    // Themed the same as the others.
    XeTheme {
        // Same padding as the others.
        Surface(modifier = Modifier.padding(8.dp)) {
            // Labeled overload with isError defaulting to false.
            TextInputField(
                inputText = state.value,
                onTextChanged = { state.value = it },
                label = "Mandatory field",
            )
        }
    }
}


/**
 * Disabled field that starts empty.
 */
@Preview(
    name = "TextInputField & no text",
    showBackground = true,
)
/**
 * Shows the disabled style with no text.
 */
@Composable
private fun Preview4() {
    // With no text, the clear button would be hidden even if it were turned on.
    val state = remember {
        mutableStateOf("")
    }

    // Themed the same as the others.
    XeTheme {
        // Same padding as the others.
        Surface(modifier = Modifier.padding(8.dp)) {
            // enabled = false reaches BasicTextField, so the text cannot be edited and the
            // disabled text style is used.
            TextInputField(
                inputText = state.value,
                onTextChanged = { state.value = it },
                enabled = false,
                label = "Mandatory field",
            )
        }
    }
}

/**
 * Disabled field with text, to compare the disabled text color with the enabled previews.
 */
@Preview(
    name = "Disabled TextInputField with label & text",
    showBackground = true,
)
/**
 * Same setup as Preview4 with starting text.
 */
@Composable
private fun Preview5() {
    // Starting text for the preview.
    val state = remember {
        mutableStateOf("Disabled Text Field")
    }

    // Themed the same as the others.
    XeTheme {
        // Same padding as the others.
        Surface(modifier = Modifier.padding(8.dp)) {
            // Disabled, so onTextChanged is never called by typing here.
            TextInputField(
                inputText = state.value,

                onTextChanged = { state.value = it },
                label = stringResource(R.string.disabled),
                enabled = false
            )
        }
    }
}

/**
 * Error state with masked input.
 */
@Preview(
    name = "TextInputField with error",
    showBackground = true,
)
/**
 * Shows the error state together with a password transformation.
 */
@Composable
private fun Preview7() {
    // With the transformation, these three characters are drawn masked.
    val state = remember {
        mutableStateOf("asd")
    }

    // Themed the same as the others.
    XeTheme {
        // Same padding as the others.
        Surface(modifier = Modifier.padding(8.dp)) {
            // onFocus is null, so the clear button, if shown, would only empty the text and not
            // ask for focus.
            TextInputField(
                inputText = state.value,
                onTextChanged = { state.value = it },
                onFocus = null,
                isError = true,
                label = "Mandatory field",
                transformation = PasswordVisualTransformation()
            )
        }
    }
}

/**
 * Labeled field forced into the error state with plain text.
 */
@Preview(
    name = "TextInputField with label & error",
    showBackground = true,
)
/**
 * Same as Preview7 without masking.
 */
@Composable
private fun Preview8() {
    // Starting text for the preview.
    val state = remember {
        mutableStateOf("asd")
    }

    // Themed the same as the others.
    XeTheme {
        // Same padding as the others.
        Surface(modifier = Modifier.padding(8.dp)) {
            // isError = true sets both the label and the outline to the error state.
            TextInputField(
                inputText = state.value,
                onTextChanged = { state.value = it },
                isError = true,
                label = "Mandatory field",
            )
        }
    }
}

/**
 * Field with an info tooltip next to its label.
 */
@Preview(
    name = "TextInputField with tooltip",
    showBackground = true,
)
/**
 * Uses the tooltip overload that takes showError and errorMessage.
 */
@Composable
private fun Preview9() {
    // Starts empty.
    val state = remember {
        mutableStateOf("")
    }

    // Themed the same as the others.
    XeTheme {
        // Same padding as the others.
        Surface(modifier = Modifier.padding(8.dp)) {
            // showError always returns false, so the error state and errorMessage are never shown
            // here.
            TextInputField(
                onTextChanged = { state.value = it },
                inputText = state.value,
                onFocus = null,
                label = "Mandatory field",
                infoTooltipText = "More",
                errorMessage = "Unknown error",
                showError = { false },
                transformation = PasswordVisualTransformation(),
                testTag = R.string.text_input_field_test_tag
            )
        }
    }
}
