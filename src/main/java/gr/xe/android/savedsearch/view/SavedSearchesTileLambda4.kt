/*
 * This is the same composition as savedSearchesTileSurface, but the Material Surface with 10 dp of
 * padding renders secondSavedSearchesTileContent as its content.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val secondSavedSearchesTileSurface: @Composable () -> Unit = @Composable {
    Surface(
        modifier = Modifier.padding(10.dp),
        content = secondSavedSearchesTileContent
    )
}
