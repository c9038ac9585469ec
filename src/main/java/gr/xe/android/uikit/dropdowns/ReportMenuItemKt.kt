/*
 * A composable lambda that renders ReportMenuItem with its default arguments inside a Surface.
 */
package gr.xe.android.uikit.dropdowns

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val reportMenuItemPreview = @Composable {
    Surface(content = { ReportMenuItem() })
}
