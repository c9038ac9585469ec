/*
 * Holds one shared composable lambda that renders an InfoChip with fixed text.
 */
package gr.xe.android.uikitv2.chips

import androidx.compose.runtime.Composable

object ComposableSingletonsInfoChipKt {
    internal var lambda1: @Composable ()->Unit = {
        InfoChip("Athens")
    }
}
