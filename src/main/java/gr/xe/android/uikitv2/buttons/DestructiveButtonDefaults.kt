/*
 * Maps a ButtonMode to the border and colors of the destructive button; the mode-based
 * DestructiveButton passes the same mode to both functions. Each when covers every mode, so a new
 * mode needs a branch in each.
 */
package gr.xe.android.uikitv2.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.buttons.ButtonMode.Active
import gr.xe.android.uikitv2.buttons.ButtonMode.InProgress
import gr.xe.android.uikitv2.buttons.ButtonMode.Inactive
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.disabled

internal object DestructiveButtonDefaults {

  @Composable
  fun buttonBorder(mode: ButtonMode): BorderStroke? = when (mode) {
    // Only Inactive gets a border; Active and InProgress return no stroke.
    Active -> null
    Inactive -> {
      BorderStroke(
        width = dimensionResource(id = R.dimen.button_border_width),
        color = MaterialTheme.customColorScheme.borderTertiary.disabled
      )
    }

    InProgress -> null
  }
  
  /**
   * Defines the button colors based on the [mode] that the button shall have.
   */
  @Composable
  fun buttonColors(mode: ButtonMode): ButtonColors = when (mode) {
    // Active and Inactive share one tertiary palette, and only the disabled container color is
    // dimmed.
    Active,
    Inactive -> ButtonDefaults.buttonColors(
      containerColor = MaterialTheme.colorScheme.tertiary,
      contentColor = MaterialTheme.colorScheme.onTertiary,
      disabledContainerColor = MaterialTheme.colorScheme.tertiary.disabled,
      disabledContentColor = MaterialTheme.colorScheme.onTertiary,
    )

    // InProgress uses the tertiary container colors and passes them, with the mode, to a
    // buttonColors overload that takes three arguments.
    InProgress -> buttonColors(
      mode = mode,
      containerColor = MaterialTheme.colorScheme.tertiaryContainer,
      contentColor = MaterialTheme.colorScheme.onTertiaryContainer
    )
  }
}
