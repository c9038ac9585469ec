package gr.xe.android.uikitv2.buttons.editbuttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.buttons.TertiaryButton

/**
 * The edit action of the selection list items: a tertiary button labelled with the edit string.
 */
@Composable
fun EditButton(onEditButtonClicked: () -> Unit) = TertiaryButton(
    text = stringResource(R.string.edit),
    onClick = onEditButtonClicked,
)
