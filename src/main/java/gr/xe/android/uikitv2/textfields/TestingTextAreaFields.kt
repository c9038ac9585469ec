/*
 * Renders a scrollable showcase of four TextAreaField variants: with or without a label, and with
 * or without an error message. Each field keeps its own remembered text, updated through onChange,
 * so typing in one leaves the others unchanged. The error variants derive an emptiness flag from
 * their text and pass a lambda that combines it with the field's focus. Tapping empty space in the
 * column clears focus, which is what lets an empty field's error appear.
 */
package gr.xe.android.uikitv2.textfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.androidx.compose.modifier.clickableNoMergeNoRipple

@Composable
@Preview(name = "Testing Text Area Fields", showBackground = true)
private fun Preview1() {
    TestingTextInputFields()
}

@Composable
fun TestingTextAreaFields() {
    // Read once during composition so the click lambda below can clear whichever field currently
    // holds focus.
    val focusManager = LocalFocusManager.current
    // The click modifier comes before padding, so it covers the padded margin too, and taps
    // anywhere outside a field drop focus. Scrolling also comes before padding, so the padding
    // scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .clickableNoMergeNoRipple { focusManager.clearFocus() }
            .padding(horizontal = MaterialTheme.spacings.medium, vertical = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = "TextAreaFields",
            style = MaterialTheme.typography.headlineLarge.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )

        Spacer(Modifier.height(MaterialTheme.spacings.large))
        Text(
            text = "Enabled TextAreaFieldsWith(out)Label",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )

        /**
         * Text Area Input Field without error message and with label
         */
        Spacer(Modifier.height(MaterialTheme.spacings.large))
        // Starts empty and survives recomposition; without remember, each keystroke would reset
        // the field to "".
        var valueWithLabel by remember { mutableStateOf("") }
        TextAreaField(
            label = "Label",
            value = valueWithLabel,
            onChange = { valueWithLabel = it },
            placeholderText = "Text Area Field Placeholder",
            enabled = true,
            testTag = R.string.text_input_field_test_tag
        )

        /**
         * Text Area Input Field without error message and label
         */
        Spacer(Modifier.height(MaterialTheme.spacings.large))
        var value by remember { mutableStateOf("") }
        TextAreaField(
            value = value,
            onChange = { value = it },
            placeholderText = "Text Area Field Placeholder",
            enabled = true,
            testTag = R.string.text_input_field_test_tag
        )

        /**
         * Text Area Input Field with error message and without label
         */
        var errorValue by remember { mutableStateOf("") }
        // derivedStateOf updates only when emptiness flips. Typing "a" then "ab" changes
        // errorValue twice, but isError changes once, from true to false, so readers recompose
        // less often.
        val isError by remember { derivedStateOf { errorValue.isEmpty() } }
        TextAreaField(
            value = errorValue,
            onChange = { errorValue = it },
            placeholderText = "Text Area Field Placeholder",
            enabled = true,
            // The error is shown only while the field is empty and not focused
            showError = { isFocused -> isError && !isFocused },
            errorFeedback = "This field cannot be empty",
            testTag = R.string.text_input_field_test_tag
        )

        /**
         * Text Area Input Field with error message and with label
         */
        Spacer(Modifier.height(MaterialTheme.spacings.large))
        var errorValueWithLabel by remember { mutableStateOf("") }
        // This flag is independent of isError above, so clearing one error field does not affect
        // the other's error state.
        val isErrorWithLabel by remember { derivedStateOf { errorValueWithLabel.isEmpty() } }
        // All four fields use the same test tag resource, so a UI test looking up that tag matches
        // four nodes, not one.
        TextAreaField(
            label = "Text Area Input",
            value = errorValueWithLabel,
            onChange = { errorValueWithLabel = it },
            placeholderText = "Text Area Field Placeholder",
            enabled = true,
            showError = { isFocused -> isErrorWithLabel && !isFocused },
            errorFeedback = "This field cannot be empty",
            testTag = R.string.text_input_field_test_tag
        )
    }
}
