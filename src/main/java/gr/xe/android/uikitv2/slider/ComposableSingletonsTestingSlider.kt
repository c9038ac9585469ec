/*
 * Holds one composable lambda that renders TestingSlider with its default arguments.
 */
package gr.xe.android.uikitv2.slider

import androidx.compose.runtime.Composable

@Suppress("MaxLineLength", "MagicNumber", "TrimMultipleSpaces")
object ComposableSingletonsTestingSlider {

    internal val lambda1: @Composable () -> Unit = {
        TestingSlider()
    }
}
