/*
 * Composable lambda that draws ComposableSingletonsTertiaryButtonKt1 inside a Surface, padded on
 * all sides by the small spacing taken from MaterialTheme.
 */
package gr.xe.android.uikitv2.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.xe.android.uikitv2.theme.spacings

internal val tertiaryButtonSampleSurface: @Composable () -> Unit = {
    Surface(Modifier.padding(MaterialTheme.spacings.small), content = { ComposableSingletonsTertiaryButtonKt1() })
}
