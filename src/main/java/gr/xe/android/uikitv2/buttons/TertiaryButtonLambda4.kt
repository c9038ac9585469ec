/*
 * Wraps inactiveTertiaryButtonSample, the disabled button sample, in a Surface padded by the
 * theme's small spacing, like the other sample surfaces here.
 */
package gr.xe.android.uikitv2.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.xe.android.uikitv2.theme.spacings

internal val inactiveTertiaryButtonSurface: @Composable () -> Unit = {
    Surface(Modifier.padding(MaterialTheme.spacings.small), content = inactiveTertiaryButtonSample)
}
