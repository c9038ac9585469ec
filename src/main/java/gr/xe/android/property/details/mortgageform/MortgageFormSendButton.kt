/*
 * Draws the form's full-width primary send button. It is always enabled and labelled from a string
 * resource. It carries a test tag resource for UI tests, and each click goes straight to the
 * caller's callback.
 */
package gr.xe.android.property.details.mortgageform

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikitv2.buttons.PrimaryButton
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Composable
fun MortgageFormSendButton(onSendBtnClicked: () -> Unit) {
    /// SEND BUTTON
    PrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.mortgage_send_button_text),
        onClick = onSendBtnClicked,
        enabled = true,
        testTag = R.string.mortgage_form_send_btn_test_tag
    )
}

/**
 * Preview of the button in the app theme with a click that does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        MortgageFormSendButton(onSendBtnClicked = {})
    }
}
