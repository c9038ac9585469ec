/*
 * Keeps composable lambdas that show JobsIncreaseDistanceButton on its own and inside a Surface
 * padded by 8 dp.
 */
package gr.xe.android.jobsprofs.shared.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Global holder of the `@Composable` lambdas used with
 * JobsIncreaseDistanceButton.
 */
internal object ComposableSingletonsJobsIncreaseDistanceButtonKt {
  /**
   * The click handler does nothing, so tapping the button changes no state.
   */
  internal val lambda_1: @Composable () -> Unit = { JobsIncreaseDistanceButton(onClick = {}) }

  /**
   * Uses lambda_1 as the Surface content, so both lambdas draw the same button.
   */
  internal val lambda_2: @Composable () -> Unit = { Surface(modifier = Modifier.padding(8.dp),
    content = lambda_1) }

}
