/*
 * Wraps dailyFrequencyContent in a Material 3 Surface with 10 dp of padding on all sides, in the
 * same way as noNotificationFrequencySurface.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val dailyFrequencySurface: @Composable () -> Unit = @Composable {
    Surface(
        modifier = Modifier.padding(10.dp),
        content = dailyFrequencyContent
    )
}
