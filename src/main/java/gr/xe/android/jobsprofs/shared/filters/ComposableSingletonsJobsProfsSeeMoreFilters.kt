/*
 * Previews the see-more filters control with a click handler that does nothing.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.runtime.Composable

internal val seeMoreFiltersPreviewContent: @Composable () -> Unit = {
    JobsProfsSeeMoreFilters(
        onClick = {},
    )
}
