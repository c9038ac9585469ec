/*
 * Draws a read-only field styled like a text input that reacts only to taps, plus previews of its
 * states. The labelled overload wraps the unlabelled one in Labeled and forwards its arguments, so
 * isError and leadingContent keep their defaults of false and null there. The unlabelled overload
 * builds one modifier chain for tag, clip, border, fill, click handling, minimum height and
 * padding. It passes that chain, the value and the content slots to TextInputFieldContent. Focus
 * is fixed at false, so only enabled and isError change the styling.
 */
package gr.xe.android.uikitv2.textfields

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.labels.Labeled
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * A labelled field built through this overload can never show error styling or leading content,
 * because neither parameter is exposed or forwarded.
 */
@Composable
fun ClickableTextField(
    label: String,
    value: String? = null,
    placeholder: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
    trailingContent: @Composable (RowScope.() -> Unit)? = null,
    @StringRes testTag: Int = R.string.clickable_text_field_test_tag,
) =
    Labeled(label = label) {
        // No label argument is passed here, so this call resolves to the unlabelled overload below
        // rather than recursing.
        ClickableTextField(
            value = value,
            placeholder = placeholder,
            enabled = enabled,
            onClick = onClick,
            trailingContent = trailingContent,
            testTag = testTag,
        )
    }

/**
 * A null value reaches both inputText and the inner Text as an empty string. A missing leading or
 * trailing slot is replaced by an empty lambda that draws nothing.
 */
@Composable
fun ClickableTextField(
    value: String? = null,
    placeholder: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
    leadingContent: @Composable (RowScope.() -> Unit)? = null,
    trailingContent: @Composable (RowScope.() -> Unit)? = null,
    @StringRes testTag: Int = R.string.clickable_text_field_test_tag,
) {
    // Because this is a constant, border colour, container colour and text style never take their
    // focused variants, even while the field is pressed.
    val isFocused = false // A read-only clickable field generally assumes not focused.
    // The same shape feeds clip and border, so the outline and the clipped fill line up exactly.
    val shape = textInputFieldBorderShape()

    // Modifiers apply from outside in, so their order matters. Clip comes before background and
    // clickable, which keeps the fill and ripple inside the shape. Clickable sits outside padding,
    // so the padded margin is tappable too. heightIn also sits outside padding, so the minimum
    // height includes the vertical padding. The locator tag is the resolved string of testTag.
    TextInputFieldContent(
        modifier =
            Modifier
                .locatorTag(stringResource(testTag))
                .clip(shape)
                .border(
                    width = textInputFieldBorderWidth(),
                    color = textInputFieldBorderColor(isFocused, enabled, isError),
                    shape = shape,
                ).background(textInputFieldContainerColor(isFocused = isFocused, isEnabled = enabled))
                .clickable(enabled = enabled, onClick = onClick)
                .heightIn(min = dimensionResource(R.dimen.text_input_field_min_height))
                .padding(
                    vertical = dimensionResource(R.dimen.text_input_field_inner_vertical_padding),
                    horizontal = dimensionResource(R.dimen.text_input_field_inner_horizontal_padding),
                ).background(textInputFieldContainerColor(isFocused = isFocused, isEnabled = enabled))
                .fillMaxWidth(),
        inputText = value.orEmpty(),
        placeholder = placeholder,
        leadingIcon = leadingContent ?: {},
        trailingIcon = trailingContent ?: {},
        innerTextField = {
            Text(
                text = value.orEmpty(),
                style = textInputFieldTextStyle(isFocused = isFocused, isEnabled = enabled),
            )
        },
    )
}


// 1. Basic Preview: Showcases the text field when it contains a value.
@Preview(name = "Option Text", showBackground = true)
@Composable
private fun Preview1() {
    // The state is remembered but never written, because onClick is a no-op, so the preview stays
    // static with "Test text" shown.
    val textState = remember { mutableStateOf("Test text") }

    XeTheme {
        Surface(modifier = Modifier.padding(8.dp)) {
            ClickableTextField(
                label = "Label",
                value = textState.value,
                placeholder = "Placeholder text",
                onClick = {},
            )
        }
    }
}

// 2. Placeholder Preview: Shows how the preview appears when a placeholder is present.
@Preview(name = "Placeholder", showBackground = true)
@Composable
private fun Preview2() {
    // A null value shows how the field renders with only a placeholder.
    val textState = remember { mutableStateOf<String?>(null) }

    XeTheme {
        Surface(modifier = Modifier.padding(8.dp)) {
            ClickableTextField(
                label = "Label",
                value = textState.value,
                placeholder = "Placeholder text",
                onClick = {},
            )
        }
    }
}

// 3. Text & Placeholder Preview: Displays the text field when both text and placeholder are null.
@Preview(name = "Text and Placeholder null", showBackground = true)
@Composable
private fun Preview3() {
    // With both value and placeholder null, inputText becomes an empty string and no placeholder
    // is supplied.
    val textState = remember { mutableStateOf<String?>(null) }

    XeTheme {
        Surface(modifier = Modifier.padding(8.dp)) {
            ClickableTextField(
                label = "Label",
                value = textState.value,
                placeholder = null,
                onClick = {},
            )
        }
    }
}

// 4. Leading content Preview: Shows the field without text and with a leading icon.
@Preview(name = "Text null with leading content", showBackground = true)
@Composable
private fun Preview4() {
    val textState = remember { mutableStateOf<String?>(null) }
    // This holds a drawable resource id, not Compose state; painterResource loads it inside the
    // leading slot.
    val leadingIconState = R.drawable.ic_info

    XeTheme {
        Surface(modifier = Modifier.padding(8.dp)) {
            ClickableTextField(
                value = textState.value,
                placeholder = null,
                onClick = {},
                leadingContent = {
                    Icon(
                        painter = painterResource(leadingIconState),
                        contentDescription = "Leading Icon",
                    )
                },
            )
        }
    }
}

// 5. Error Preview: Displays the clickable text field without text, with a leading icon and error.
@Preview(name = "Text null with leading content and error", showBackground = true)
@Composable
private fun Preview5() {
    // Same as the previous preview, but with isError set to true, which changes only the border
    // colour argument.
    val textState = remember { mutableStateOf<String?>(null) }
    val leadingIconState = R.drawable.ic_info
    XeTheme {
        Surface(modifier = Modifier.padding(8.dp)) {
            ClickableTextField(
                value = textState.value,
                placeholder = null,
                onClick = {},
                leadingContent = {
                    Icon(
                        painter = painterResource(leadingIconState),
                        contentDescription = "Leading Icon",
                    )
                },
                isError = true,
            )
        }
    }
}

/**
 * The disabled preview. Clickable is disabled, so taps are ignored, and the border, container
 * colour and text style all receive enabled = false.
 */
@Preview(name = "Text null with leading content and locked", showBackground = true)
@Composable
private fun Preview6() {
    // Value stays null, so only the leading icon appears inside the locked field.
    val textState = remember { mutableStateOf<String?>(null) }
    val leadingIconState = R.drawable.ic_info

    XeTheme {
        Surface(modifier = Modifier.padding(8.dp)) {
            ClickableTextField(
                value = textState.value,
                placeholder = null,
                isError = false,
                enabled = false, // Locked state: field is disabled.
                onClick = {},
                leadingContent = {
                    Icon(
                        painter = painterResource(leadingIconState),
                        contentDescription = "Leading Icon",
                    )
                },
            )
        }
    }
}
