/*
 * Renders a secondary-style button: both public overloads funnel into one private overload that
 * takes a ButtonMode. That overload takes the border and colors for the mode from
 * SecondaryButtonDefaults and passes them to the shared Button. One entry point unpacks
 * ButtonParameters, and the other converts an enabled flag into a mode.
 */
package gr.xe.android.uikitv2.buttons

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Composable
fun SecondaryButton(modifier: Modifier = Modifier, parameters: ButtonParameters) {
    // A null testTagId in parameters falls back to the default secondary test tag resource.
    SecondaryButton(
        modifier = modifier,
        text = parameters.text,
        onClick = parameters.onClick,
        mode = parameters.mode,
        testTagId = parameters.testTagId ?: R.string.secondary_button_test_tag
    )
}

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    @StringRes testTag: Int = R.string.secondary_button_test_tag
) {
    SecondaryButton(
        modifier = modifier,
        text = text,
        onClick = onClick,
        mode = enabled.toButtonMode(),
        testTagId = testTag
    )
}

@Composable
private fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    mode: ButtonMode,
    @StringRes testTagId: Int = R.string.secondary_button_test_tag

) {
    // The border and colors come from the same mode that Button receives, so they stay consistent
    // with it; the test tag resource id is passed as textRes.
    Button(
        modifier = modifier,
        stroke = SecondaryButtonDefaults.buttonBorder(mode = mode),
        colors = SecondaryButtonDefaults.buttonColors(mode = mode),
        text = text,
        mode = mode,
        onClick = onClick,
        textRes = testTagId
    )
}

@Composable
@Preview(showBackground = true)
private fun Active() {
    XeTheme {
        SecondaryButton(text = "Button Text", onClick = {})
    }
}

@Preview(showBackground = true)
@Composable
private fun Inactive() {
    // Passing enabled = false previews the mode that toButtonMode gives for a disabled button.
    XeTheme {
        SecondaryButton(
            text = "Button Text",
            enabled = false,
            onClick = {}
        )
    }
}
