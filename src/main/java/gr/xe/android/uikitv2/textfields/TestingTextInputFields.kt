/*
 * Builds a scrollable showcase screen that stacks TextInputField variants under section headings,
 * plus an IDE preview that shows it inside XeTheme. Each editable field owns a remembered String
 * state that it reads as inputText and writes through onValueChanged, so every edit goes round
 * through composition. Disabled and tooltip fields get fixed text and a no-op callback, so their
 * text cannot change. The two error fields derive an emptiness flag from their state and combine
 * it with the Boolean that the field passes to errorCondition.
 */
package gr.xe.android.uikitv2.textfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.clickableNoMergeNoRipple

/**
 * Wraps the screen in XeTheme so the preview renders with that theme rather than the default
 * Material one.
 */
@Preview(name = "Testing TextInputFields", showBackground = true)
@Composable
fun Preview() {
    XeTheme {
        TestingTextInputFields()
    }
}

/**
 * Showcase screen with the TextInputField variants; tapping outside a field clears the focus.
 * */
@Composable
fun TestingTextInputFields() {
    // Captured during composition so the click lambda below can call clearFocus on it later.
    val focusManager = LocalFocusManager.current
    // Modifiers apply outer to inner, so the click handler sits inside the scroll but outside the
    // padding, and taps on the padded margins also clear focus.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .clickableNoMergeNoRipple {
                focusManager.clearFocus()
            }
            .padding(horizontal = MaterialTheme.spacings.medium, vertical = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "TextInputFields",
            style = MaterialTheme.typography.headlineLarge.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            ),
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))

        Text(
            text = "Enabled TextInputFieldsWith(out)Label",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            ),
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))

        // remember keeps the text across recompositions; without it every recomposition would
        // reset the field to "". Because .value is read during composition, each write from
        // onValueChanged recomposes the screen and passes the new text back in.
        val fieldWithLabel = remember { mutableStateOf("") }
        TextInputField(
            inputText = fieldWithLabel.value,
            onValueChanged = { fieldWithLabel.value = it },
            labelText = "TextInputFieldWithLabel",
            isEnabled = true,
            showError = true,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

        val fieldWithoutLabel = remember { mutableStateOf("") }
        // The value is read into a local first, but the read still happens during composition, so
        // updates recompose just as for the field above.
        val fieldWithoutLabelValue = fieldWithoutLabel.value
        TextInputField(
            inputText = fieldWithoutLabelValue,
            onValueChanged = { fieldWithoutLabel.value = it },
            isEnabled = true,
            showError = true,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))

        Text(
            text = "Enabled TextInputFieldsWith(out)Label and Placeholder",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            ),
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))

        val fieldWithLabelAndPlaceholder = remember { mutableStateOf("") }
        TextInputField(
            labelText = "TextInputFieldWithLabel",
            inputText = fieldWithLabelAndPlaceholder.value,
            onValueChanged = { fieldWithLabelAndPlaceholder.value = it },
            placeholderText = "Text Input Field placeholder",
            isEnabled = true,
            showError = true,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

        val fieldWithPlaceholder = remember { mutableStateOf("") }
        TextInputField(
            inputText = fieldWithPlaceholder.value,
            onValueChanged = { fieldWithPlaceholder.value = it },
            placeholderText = "Text Input Field placeholder",
            isEnabled = true,
            showError = true,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))

        Text(
            text = "DisabledTextInputFieldWith(out)Label",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            ),
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

        // One constant shared by both disabled fields; their no-op callbacks mean nothing can
        // alter it.
        val inputText = "Disabled Text Field"
        TextInputField(
            labelText = "DisabledTextInputFieldWithLabel",
            inputText = inputText,
            onValueChanged = { },
            isEnabled = false,
            showError = true,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

        // No showError is passed here, so this field gets TextInputField's default for that
        // parameter.
        TextInputField(
            inputText = inputText,
            onValueChanged = { },
            isEnabled = false,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

        val errorFieldWithLabel = remember { mutableStateOf("") }
        // derivedStateOf recomputes only when errorFieldWithLabel changes, and remember keeps the
        // derived state across recompositions. With text "" the flag is true, so errorCondition
        // holds whenever the field's Boolean is false; after typing "a" the flag is false and
        // errorCondition is false whatever that Boolean is.
        val isErrorWithLabel = remember {
            derivedStateOf { errorFieldWithLabel.value.isEmpty() }
        }
        TextInputField(
            labelText = "TextInputFieldWithErrorAndLabel",
            inputText = errorFieldWithLabel.value,
            onValueChanged = { errorFieldWithLabel.value = it },
            isEnabled = true,
            errorCondition = { isErrorWithLabel.value && !it },
            errorMessage = "This field cannot be empty",
            showError = true,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

        val errorFieldWithoutLabel = remember { mutableStateOf("") }
        // Same rule as the labelled error field, with its own state so the two fields validate
        // independently.
        val isErrorWithoutLabel = remember {
            derivedStateOf { errorFieldWithoutLabel.value.isEmpty() }
        }
        TextInputField(
            inputText = errorFieldWithoutLabel.value,
            onValueChanged = { errorFieldWithoutLabel.value = it },
            isEnabled = true,
            errorCondition = { isErrorWithoutLabel.value && !it },
            errorMessage = "This field cannot be empty",
            showError = true,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))

        Text(
            text = "TextInputFieldWithLabel and tooltip support",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            ),
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))

        val tooltipText = "barboutsala info tooltip text"
        // inputText is a literal and onValueChanged ignores edits, so this field always shows the
        // same text while carrying the tooltip.
        TextInputField(
            labelText = "TextInputFieldWithLabelAndTooltip",
            inputText = "Text Field with tooltip",
            tooltipText = tooltipText,
            onValueChanged = { },
            isEnabled = true,
            showError = true,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    }
}
