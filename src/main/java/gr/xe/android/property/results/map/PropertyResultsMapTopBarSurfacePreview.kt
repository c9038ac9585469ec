/*
 * Previews the results-map top bar on a Surface filled with the theme's disabled-button background
 * color, showing the bar against that color rather than the plain preview background.
 */
package gr.xe.android.property.results.map

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.theme.disabledButtonBackgroundColor

@Suppress("FunctionNaming")
@Preview
@Composable
private fun PropertyResultsMapTopBarSurfacePreview() {
    Surface(
        color = MaterialTheme.colors.disabledButtonBackgroundColor,
    ) {
        PropertyResultsMapTopBar()
    }
}
