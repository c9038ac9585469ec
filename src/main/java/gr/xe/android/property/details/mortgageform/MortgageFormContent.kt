/*
 * Renders a mortgage inquiry form as one vertically scrolling Compose column: title with a close
 * action, subtitle, five text inputs, a disclaimer with links, and a send button. The five field
 * values live in local state, and each input shows its value and writes edits back through its
 * onTextChanged lambda. No validation happens here; pressing send passes the current strings, in
 * the order name, surname, email, phone, TIN, to the caller. Tapping the column's background
 * clears keyboard focus.
 */
package gr.xe.android.property.details.mortgageform

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.clickableNoMergeNoRipple
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun MortgageFormContent(
    onCloseButtonClicked: () -> Unit,
    openLink: (Uri) -> Unit,
    onSendBtnClicked: (String, String, String, String, String) -> Unit
) {

    // Taken from the composition so the background click handler below can dismiss the keyboard.
    val focusManager = LocalFocusManager.current

    // Every field starts empty; remember keeps values across recompositions, but they are dropped
    // once this composable leaves the composition.
    var name by remember { mutableStateOf("") }
    var surname by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var tin by remember { mutableStateOf("") }


    // Modifier order matters: the click handler and scroll come before padding, so the padded
    // margin also clears focus and scrolls with the content.
    Column(
        modifier = Modifier
            .locatorTag(stringResource(id = R.string.mortgage_form_content_test_tag))
            .clickableNoMergeNoRipple { focusManager.clearFocus() }
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(dimensionResource(R.dimen.mortgage_form_padding))
            .enableLocators(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MortgageFormTitle(onCloseButtonClicked)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mortgage_form_title_subtitle_space_between)))
        MortgageFormSubtitle()
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mortgage_form_subtitle_input_fields_space_between)))
        // The first four inputs use ImeAction.Next so the keyboard action moves focus on to the
        // following field.
        MortgageFormNameInputField(
            inputText = name,
            onTextChanged = { name = it },
            imeAction = ImeAction.Next
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mortgage_form_space_between)))
        MortgageFormSurnameInputField(
            inputText = surname,
            onTextChanged = { surname = it },
            imeAction = ImeAction.Next
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mortgage_form_space_between)))
        MortgageFormEmailInputField(
            email = email,
            onTextChanged = { email = it },
            imeAction = ImeAction.Next
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mortgage_form_space_between)))
        MortgageFormPhoneInputField(
            phone = phone,
            onTextChanged = { phone = it },
            imeAction = ImeAction.Next
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mortgage_form_space_between)))
        // No imeAction is passed here, so the TIN field uses whatever default
        // MortgageFormTINInputField declares.
        MortgageFormTINInputField(
            inputText = tin,
            onTextChanged = { tin = it }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mortgage_form_space_between)))
        // Link taps go straight to the caller's openLink.
        MortgageFormDisclaimerText(openLink = openLink)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mortgage_form_disclaimer_text_send_btn_space_between)))
        // The lambda reads the state delegates when clicked, so it always sends the latest text,
        // even empty strings.
        MortgageFormSendButton(
            onSendBtnClicked = { onSendBtnClicked(name, surname, email, phone, tin) }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mortgage_form_space_between)))
    }
}

/**
 * Preview with no-op callbacks, wrapped in XeTheme for the app styling.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        MortgageFormContent(
            onCloseButtonClicked = {},
            openLink = {},
            onSendBtnClicked = { _, _, _, _, _ -> }
        )
    }
}
