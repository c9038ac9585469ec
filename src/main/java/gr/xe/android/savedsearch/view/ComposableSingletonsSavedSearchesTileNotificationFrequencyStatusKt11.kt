/*
 * Shows lambda7 from ComposableSingletonsSavedSearchesTileNotificationFrequencyStatusKt inside a
 * Material 3 Surface padded by 10 dp on every side.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsSavedSearchesTileNotificationFrequencyStatusKt11 {
  @Composable operator
  fun invoke() {
    // Padding comes before the Surface background, so the 10 dp margin stays outside that
    // background.
    Surface(modifier = Modifier.padding(10.dp)) {
      ComposableSingletonsSavedSearchesTileNotificationFrequencyStatusKt.lambda7.invoke()
    }
  }
}
