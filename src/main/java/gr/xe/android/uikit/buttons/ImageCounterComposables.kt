/*
 * Stores one composable lambda that draws ImageCounter with fixed values, current 9 and total 12,
 * inside a Box.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

internal object ImageCounterComposables {

    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable {
            Box { ImageCounter(current = 9, total = 12) }
        }
}
