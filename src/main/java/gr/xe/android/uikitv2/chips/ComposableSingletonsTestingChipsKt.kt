/*
 * Holds one shared composable lambda that renders TestingChips with no arguments.
 */
package gr.xe.android.uikitv2.chips

import androidx.compose.runtime.Composable

object ComposableSingletonsTestingChipsKt {
    internal var lambda1: @Composable ()->Unit = {
        TestingChips()
    }
}
