/*
 * Places the bottom bar shown above inside a Material Surface, which supplies theme background and
 * content colors.
 */
package gr.xe.android.uikit.bottombar

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun DetailsBottomBarSampleSurface() {
    Surface {
        DetailsBottomBarSample()
    }
}
