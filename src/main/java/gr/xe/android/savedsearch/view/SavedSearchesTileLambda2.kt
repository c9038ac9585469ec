/*
 * Wraps savedSearchesTileContent in a Material Surface with 10 dp of padding on all sides, passing
 * that lambda directly as the Surface content.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val savedSearchesTileSurface: @Composable () -> Unit = @Composable {
    Surface(
        modifier = Modifier.padding(10.dp),
        content = savedSearchesTileContent
    )
}
