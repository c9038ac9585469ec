/*
 * Wraps the MultipleOptionsButton setup from composableSingletonsMultipleOptionsButton1 in a
 * Material Surface with 16 dp padding on every side, passing that lambda unchanged as the Surface
 * content.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val composableSingletonsMultipleOptionsButton2: @Composable () -> Unit = {
    Surface(
        modifier = Modifier
            .padding(
                all = 16f.dp,
            ),
        content = composableSingletonsMultipleOptionsButton1,
    )
}
