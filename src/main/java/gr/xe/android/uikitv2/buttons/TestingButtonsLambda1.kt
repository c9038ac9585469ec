/*
 * Composable lambda that only renders TestingButtons, with no wrapper and no arguments.
 */
package gr.xe.android.uikitv2.buttons

import androidx.compose.runtime.Composable

internal val testingButtonsSample: @Composable () -> Unit = {
    TestingButtons()
}
