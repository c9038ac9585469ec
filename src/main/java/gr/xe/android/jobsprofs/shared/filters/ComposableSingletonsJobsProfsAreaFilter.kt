/*
 * Holds a composable lambda that renders the area filter with fixed sample data and no-op
 * callbacks.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.runtime.Composable
import gr.xe.shared.data.mobileapi.area.Area
import gr.xe.shared.domain.search.model.AreaAggregation

/**
 * Two areas with distinct ids and counts of 10 and 20 give the preview rows that differ.
 */
internal val areaFilterPreviewContent: @Composable () -> Unit = {
    JobsProfsAreaFilter(
        onSeeMoreClicked = {},
        areas = listOf<AreaAggregation>(
            AreaAggregation(
                area = Area(id = "1", name = "Βύρωνας"),
                count = 10,
            ),
            AreaAggregation(
                area = Area(id = "2", name = "Κοζάνη"),
                count = 20,
            ),
        ),
        onAreaClicked = { _ -> },
    )
}
