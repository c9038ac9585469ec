/*
 * Shows two EmailInputField instances stacked in a scrollable column, each holding its own
 * remembered string state, plus a preview that renders the screen inside XeTheme. Each field is
 * controlled: it shows the current value and changes only when its onTextChanged callback writes
 * new text back into that state. Tapping outside the fields clears focus.
 */
package gr.xe.android.uikitv2.emailinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.clickableNoMergeNoRipple

@Preview(name = "Testing EmailInputFields", showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        TestingEmailInputField()
    }
}

@Composable
fun TestingEmailInputField() {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .clickableNoMergeNoRipple {
                focusManager.clearFocus()
            }
            .padding(
                horizontal = MaterialTheme.spacings.medium,
                vertical = 40.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // remember keeps the text across recompositions but not across configuration changes,
        // since this is not rememberSaveable.
        var email by remember {
            mutableStateOf("user@mail.example")
        }

        EmailInputField(
            email = email,
            onTextChanged = {
                email = it
            },
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.xLarge))

        // A separate state lets this field be edited independently; its starting text has no "@".
        var errorEmail by remember {
            mutableStateOf("error-email")
        }
        EmailInputField(
            email = errorEmail,
            onTextChanged = {
                errorEmail = it
            },
        )
    }
}
