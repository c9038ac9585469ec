package gr.xe.android.uikit.view

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.textButtonColor
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Asks the user to confirm [title] with OK or Cancel.
 *
 * @param onDismiss called when Cancel is clicked
 * @param onDismissRequest called when the dialog is dismissed by back or a tap outside it
 * @param onConfirm called when OK is clicked
 */
@Composable
fun ConfirmationAlertDialog(
    title: String,
    onDismiss: () -> Unit = {},
    onDismissRequest: () -> Unit = onDismiss,
    onConfirm: () -> Unit = {},
) {
    // Neither button hides the dialog by itself; callers stop composing it in their callbacks. By
    // default, back or a tap outside calls onDismiss, acting like Cancel.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.locatorTag(stringResource(R.string.confirmation_alert_dialog_test_tag)),
        text = { Text(text = title, style = MaterialTheme.typography.body1) },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                // Both buttons use the theme's text button color, not the default button content
                // color.
                Text(text = stringResource(R.string.ok), color = MaterialTheme.colors.textButtonColor)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.cancel), color = MaterialTheme.colors.textButtonColor)
            }
        },
    )
}
