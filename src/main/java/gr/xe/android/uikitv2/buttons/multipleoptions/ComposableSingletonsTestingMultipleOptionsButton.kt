/*
 * Holds one composable lambda that calls TestingMultipleOptionsButton with no arguments.
 */
package gr.xe.android.uikitv2.buttons.multipleoptions

import androidx.compose.runtime.Composable

@Suppress("unused")
internal object ComposableSingletonsTestingMultipleOptionsButton {
    var lambda1: @Composable () -> Unit = @Composable {
        TestingMultipleOptionsButton()
    }
}
