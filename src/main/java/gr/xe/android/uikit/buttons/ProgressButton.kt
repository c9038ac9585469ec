package gr.xe.android.uikit.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.disabledButtonBackgroundColor
import gr.xe.android.uikit.theme.disabledButtonContentColor
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
@Preview(name = "Not in progress", showBackground = true)
private fun Preview1() = XeTheme {
    // The content lambda calls it() after the text, but the indicator shows only in progress.
    ProgressButton(
        onClick = {},
    ) { Text(text = "Button"); it() }
}

@Composable
@Preview(name = "In progress", showBackground = true)
private fun Preview2() = XeTheme {
    // Same layout as the idle preview, but the button renders with the disabled colors and the
    // indicator because inProgress is true.
    ProgressButton(
        onClick = {},
        inProgress = true,
    ) { Text(text = "Button"); it() }
}

/**
 * The button is disabled while [inProgress]; [content] receives the progress indicator
 * and decides where to place it.
 */
@Composable
fun ProgressButton(
    modifier: Modifier = Modifier,
    inProgress: Boolean = false,
    onClick: (() -> Unit)?,
    shape: Shape? = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = ButtonDefaults.ContentPadding,
    elevation: ButtonElevation? = buttonElevation(),
    colors: ButtonColors = ButtonDefaults.buttonColors(
        disabledBackgroundColor = MaterialTheme.colors.disabledButtonBackgroundColor,
        disabledContentColor = MaterialTheme.colors.disabledButtonContentColor,
    ),
    content: @Composable (@Composable () -> Unit) -> Unit
) {
    // Disabling while in progress blocks repeat clicks, so onClick cannot fire again until the
    // caller clears inProgress.
    Button(
        onClick = onClick ?: {},
        modifier = modifier.locatorTag(stringResource(R.string.progress_button_test_tag)),
        enabled = !inProgress,
        elevation = elevation,
        shape = shape ?: MaterialTheme.shapes.small,
        border = border,
        colors = colors,
        contentPadding = contentPadding ?: ButtonDefaults.ContentPadding
    ) {
        // The lambda passed here is the slot the caller invokes; if content never calls it, no
        // indicator is drawn even while in progress, and calling it twice draws two.
        content {
            if (inProgress) CircularProgressIndicator()
        }
    }
}
