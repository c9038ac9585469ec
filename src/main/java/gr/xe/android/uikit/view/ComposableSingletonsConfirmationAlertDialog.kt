package gr.xe.android.uikit.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import gr.xe.android.uikit.R

/**
 * Only the title is passed, so every other dialog parameter keeps its default value.
 */
val confirmationAlertDialogContent = @Composable {
    ConfirmationAlertDialog(title = stringResource(id = R.string.favorite_lists_remove_ad))
}

val confirmationAlertDialogSurface = @Composable {
    Surface {
        confirmationAlertDialogContent()
    }
}
