/*
 * Unlike the tile surfaces, this uses the Material 3 Surface to show
 * secondNoNotificationFrequencyContent with 10 dp of padding around it.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val noNotificationFrequencySurface: @Composable () -> Unit = @Composable {
    Surface(
        modifier = Modifier.padding(10.dp),
        content = secondNoNotificationFrequencyContent
    )
}
