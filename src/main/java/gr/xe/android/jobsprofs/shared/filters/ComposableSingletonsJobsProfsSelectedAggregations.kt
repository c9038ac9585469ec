/*
 * Previews the selected aggregations list with one master type entry and one sub-category entry,
 * both in a single DefaultJobsProfsAggregation list, and ignores clicks.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import gr.xe.shared.domain.search.model.DefaultJobsProfsAggregation
import gr.xe.shared.domain.search.model.MasterTypeAggregation
import gr.xe.shared.domain.search.model.SubCategoryAggregation

internal val selectedAggregationsPreviewContent: @Composable () -> Unit = {
    JobsProfsSelectedAggregations(
        aggregations = listOf<DefaultJobsProfsAggregation>(
            MasterTypeAggregation(id = "artergates", count = 10),
            SubCategoryAggregation(id = "biologoi", count = 20),
        ),
        onSelectedAggregationClicked = { _ -> },
    )
}

/**
 * Wraps the same content in a Material Surface so it draws over the theme's surface colour rather
 * than a bare background.
 */
internal val selectedAggregationsSurfacePreviewContent: @Composable () -> Unit = {
    Surface(content = selectedAggregationsPreviewContent)
}
