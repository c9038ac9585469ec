/*
 * Renders lambda3 from ComposableSingletonsSavedSearchesTileNotificationFrequencyStatusKt inside a
 * Material 3 Surface, spaced 10 dp from every side.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsSavedSearchesTileNotificationFrequencyStatusKt7 {
  @Composable operator
  fun invoke() {
    // Applying padding before the Surface background leaves a 10 dp margin outside the background.
    Surface(modifier = Modifier.padding(10.dp)) {
      ComposableSingletonsSavedSearchesTileNotificationFrequencyStatusKt.lambda3.invoke()
    }
  }
}
