/*
 * Previews the sub-categories filter with two sample sub-categories of equal count and no-op
 * callbacks.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.search.model.SubCategoryAggregation

/**
 * The onClick handler is separate from onSubCategoryClicked, which takes one argument; both do
 * nothing here.
 */
internal val subCategoriesFilterPreviewContent: @Composable () -> Unit = {
    JobsProfsSubCategoriesFilter(
        onClick = {},
        subCategories = listOf<SubCategoryAggregation>(
            SubCategoryAggregation(
                id = "diaithtes",
                count = 10,
            ),
            SubCategoryAggregation(
                id = "gewrgia",
                count = 10,
            ),
        ),
        onSubCategoryClicked = { _ -> },
    )
}
