/*
 * Invoking the object as a composable renders one enabled TertiaryButton labelled Active.
 */
package gr.xe.android.uikitv2.buttons

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTertiaryButtonKt1 {
    @Composable
    operator fun invoke() {
        TertiaryButton(
            text = "Active",
            enabled = true,
            onClick = {}
        )
    }
}
