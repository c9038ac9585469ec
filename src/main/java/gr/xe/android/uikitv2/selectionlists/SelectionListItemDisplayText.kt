/*
 * Renders a string as a single Text in the theme's bodyMedium style, recoloured with the custom
 * scheme's tertiary text colour.
 */
package gr.xe.android.uikitv2.selectionlists

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import gr.xe.android.uikitv2.theme.customColorScheme

@Composable
fun DisplayText(text: String) {
  Text(
    text = text,
    style = MaterialTheme.typography.bodyMedium.copy(
      color = MaterialTheme.customColorScheme.textTertiary
    )
  )
}
