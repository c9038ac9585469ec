/*
 * Applies the property colours and typography through MaterialTheme around the given content.
 */
package gr.xe.android.uikit.theme.property

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun PropertyTheme(
  content: @Composable () -> Unit
) {
  MaterialTheme(
    colors = PropertyColors,
    typography = PropertyTypography,
    content = {
      CompositionLocalProvider(
        LocalContentAlpha provides 1f
      ) {
        // Runs with LocalContentAlpha at 1, so Material text and icons inside draw fully opaque
        // unless a nested provider changes it.
        content()
      }
    }
  )
}
