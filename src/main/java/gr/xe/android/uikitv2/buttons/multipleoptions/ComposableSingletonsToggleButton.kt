/*
 * Holds two fixed composable lambdas that each put one ToggleButton in a Row, one selected and one
 * not. Their click handlers do nothing, so neither state changes.
 */
package gr.xe.android.uikitv2.buttons.multipleoptions

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

@Suppress("unused")
internal object ComposableSingletonsToggleButton {
    val lambda1 = @Composable {
        Row {
            ToggleButton(text = "Selected", selected = true, onClick = {})
        }
    }

    val lambda2 = @Composable {
        Row {
            ToggleButton(text = "Unselected", selected = false, onClick = {})
        }
    }
}
