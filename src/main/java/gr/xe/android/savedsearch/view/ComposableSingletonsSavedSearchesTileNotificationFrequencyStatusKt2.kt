/*
 * Wraps lambda9 from ComposableSingletonsSavedSearchesTileNotificationFrequencyStatusKt in a
 * Material 3 Surface that keeps a 10 dp gap on all sides.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsSavedSearchesTileNotificationFrequencyStatusKt2 {
  @Composable operator
  fun invoke() {
    // The padding modifier runs first, so the Surface background begins 10 dp inside the given
    // bounds.
    Surface(modifier = Modifier.padding(10.dp)) {
      ComposableSingletonsSavedSearchesTileNotificationFrequencyStatusKt.lambda9.invoke()
    }
  }
}
