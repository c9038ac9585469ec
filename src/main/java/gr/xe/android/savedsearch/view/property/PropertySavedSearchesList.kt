/*
 * Shows a paged list of property saved searches. It hands the paging items to the shared
 * SavedSearchesList and draws each item as a PropertySavedSearchesTile. The three click callbacks
 * go unchanged to every tile, so each tile reports which saved search was tapped.
 */
package gr.xe.android.savedsearch.view.property

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.compose.LazyPagingItems
import gr.xe.android.savedsearch.view.SavedSearchesList
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.shared.domain.savedsearch.get.usecase.models.PropertySavedSearch

@Composable
fun PropertySavedSearchesList(
    modifier: Modifier = Modifier,
    savedSearches: LazyPagingItems<PropertySavedSearch>,
    onEditSavedSearchClicked: (PropertySavedSearch) -> Unit = {},
    onViewPositionsClicked: (PropertySavedSearch) -> Unit = {},
    onSavedSearchesTileClicked: (PropertySavedSearch) -> Unit = {},
) {
    // The trailing lambda draws one item. Because every callback defaults to a no-op, a caller can
    // wire up only the ones it needs.
    SavedSearchesList(
        modifier = modifier,
        savedSearches = savedSearches,
    ) { item ->
        PropertySavedSearchesTile(
            savedSearch = item,
            onEditSavedSearchClicked = onEditSavedSearchClicked,
            onViewPositionsClicked = onViewPositionsClicked,
            onSavedSearchesTileClicked = onSavedSearchesTileClicked,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
    }
}
