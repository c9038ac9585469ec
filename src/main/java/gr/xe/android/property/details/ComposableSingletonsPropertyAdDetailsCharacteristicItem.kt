/*
 * Holds two composable lambdas that show a sample bedrooms item; the second passes the first to a
 * Surface as its content.
 */
package gr.xe.android.property.details

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import gr.xe.android.property.R

// Sample content showing a bedrooms characteristic item, wrapped in a Surface.
internal object ComposableSingletonsPropertyAdDetailsCharacteristicItem {
  internal var lambda1: @Composable () -> Unit = @Composable {
    PropertyAdDetailsCharacteristicItem(
      iconRes = R.drawable.ic_bedroom,
      characteristic = stringResource(R.string.char_bedrooms, "3"),
      labelRes = R.string.bedrooms_test_tag
    )
  }
  /**
   * Reads lambda1 each time it runs, not when it is created, so reassigning lambda1 changes what
   * this shows.
   */
  internal var lambda2: @Composable () -> Unit = @Composable {
    Surface(content = lambda1)
  }
}
