/*
 * Places activeTertiaryButtonWithParametersSample inside a Surface with the theme's small spacing
 * as padding, so the button is kept off the Surface edges.
 */
package gr.xe.android.uikitv2.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.xe.android.uikitv2.theme.spacings

internal val activeTertiaryButtonWithParametersSurface: @Composable () -> Unit = {
    Surface(Modifier.padding(MaterialTheme.spacings.small), content = activeTertiaryButtonWithParametersSample)
}
