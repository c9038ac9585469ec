/*
 * Three PrimaryButton overloads all end in the mode-based one, which draws a Button coloured by
 * PrimaryButtonDefaults.buttonColors for the given mode. The ButtonParameters overload unpacks its
 * fields, and the Boolean overload converts enabled with toButtonMode(). Three previews render the
 * button inside XeTheme.
 */
package gr.xe.android.uikitv2.buttons

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    parameters: ButtonParameters,
) {
    with(parameters) {
        // A null testTagId in parameters falls back to primary_button_test_tag, so the delegate
        // always receives a non-null resource id.
        PrimaryButton(
            modifier = modifier,
            text = text,
            onClick = onClick,
            mode = mode,
            testTagId = testTagId ?: R.string.primary_button_test_tag
        )
    }
}

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    @StringRes testTag: Int = R.string.primary_button_test_tag,
) {
    // The enabled flag becomes a ButtonMode through toButtonMode() before delegating.
    PrimaryButton(
        modifier = modifier,
        text = text,
        onClick = onClick,
        mode = enabled.toButtonMode(),
        testTagId = testTag
    )
}

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    mode: ButtonMode,
    @StringRes testTagId: Int = R.string.primary_button_test_tag,
) {
    // The same mode picks the colors and is also passed to Button; the test-tag resource id goes
    // in as textRes.
    Button(
        modifier = modifier,
        text = text,
        onClick = onClick,
        mode = mode,
        colors = PrimaryButtonDefaults.buttonColors(mode = mode),
        textRes = testTagId
    )
}

/**
 * Uses the Boolean overload, so enabled keeps its default of true.
 */
@Preview(showBackground = true)
@Composable
private fun Active() {
    XeTheme {
        PrimaryButton(
            text = "Login",
            onClick = {}
        )
    }
}

/**
 * Calls the mode overload directly, since the Boolean overload cannot express a mode.
 */
@Preview(showBackground = true)
@Composable
private fun Inactive() {
    XeTheme {
        PrimaryButton(
            text = "Login",
            onClick = {},
            mode = ButtonMode.Inactive
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun InProgress() {
    XeTheme {
        PrimaryButton(
            text = "Login",
            onClick = {},
            mode = ButtonMode.InProgress
        )
    }
}
