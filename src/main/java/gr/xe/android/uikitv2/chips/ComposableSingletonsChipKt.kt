/*
 * Holds one shared composable lambda that draws TickIcon within an AnimatedVisibilityScope content
 * block.
 */
package gr.xe.android.uikitv2.chips

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

object ComposableSingletonsChipKt {
    internal var lambda1: @Composable AnimatedVisibilityScope.()->Unit = {
        TickIcon()
    }
}
