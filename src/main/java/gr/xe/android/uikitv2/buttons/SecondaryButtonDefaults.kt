/*
 * Supplies colors and a border for the secondary button from the current theme, so both functions
 * must run inside composition. Only Active and Inactive are supported; any other mode, such as
 * InProgress, makes error() throw IllegalStateException.
 */
package gr.xe.android.uikitv2.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.disabled

internal object SecondaryButtonDefaults {
    @Composable
    fun buttonColors(mode: ButtonMode): ButtonColors {
        // Modes other than Active and Inactive reach the else branch and throw, so callers must
        // keep them away from the secondary button.
        return when (mode) {
            // The container stays surface whether enabled or disabled; only the content color
            // changes, from textSecondary to onSurface dimmed by disabled.
            ButtonMode.Active, ButtonMode.Inactive -> {
                ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.customColorScheme.textSecondary,
                    disabledContainerColor = MaterialTheme.colorScheme.surface,
                    disabledContentColor = MaterialTheme.colorScheme.onSurface.disabled
                )
            }
            else -> error("$mode: unsupported for SecondaryButton")
        }
    }

    @Composable
    fun buttonBorder(mode: ButtonMode): BorderStroke {
        // Both modes use the same button_border_width dimension; Inactive changes only the color,
        // from borderSecondary to a dimmed borderTertiary.
        return when (mode) {
            ButtonMode.Active -> {
                BorderStroke(
                    width = dimensionResource(id = R.dimen.button_border_width),
                    color = MaterialTheme.customColorScheme.borderSecondary
                )
            }
            ButtonMode.Inactive -> {
                BorderStroke(
                    width = dimensionResource(id = R.dimen.button_border_width),
                    color = MaterialTheme.customColorScheme.borderTertiary.disabled
                )
            }
            else -> error("$mode: unsupported for SecondaryButton")
        }
    }
}
