/*
 * Maps each ButtonMode to Material3 ButtonColors for the primary button, reading the current
 * MaterialTheme color scheme, so it must be called from composition.
 */
package gr.xe.android.uikitv2.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import gr.xe.android.uikitv2.theme.disabled

internal object PrimaryButtonDefaults {
    @Composable
    fun buttonColors(mode: ButtonMode): ButtonColors {
        return when (mode) {
            // Active and Inactive share one color set; the disabled container is primaryContainer
            // dimmed by the disabled extension, while content stays onPrimary.
            ButtonMode.Active, ButtonMode.Inactive -> ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primaryContainer,
                contentColor = MaterialTheme.colorScheme.onPrimary,
                disabledContainerColor = MaterialTheme.colorScheme.primaryContainer.disabled,
                disabledContentColor = MaterialTheme.colorScheme.onPrimary
            )
            // InProgress switches the container to secondaryContainer with onPrimary content, via
            // a three-argument buttonColors that takes the mode.
            ButtonMode.InProgress -> buttonColors(
                mode,
                MaterialTheme.colorScheme.secondaryContainer,
                MaterialTheme.colorScheme.onPrimary
            )
        }
    }
}
