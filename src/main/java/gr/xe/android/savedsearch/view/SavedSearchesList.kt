/*
 * Shows a paged list of saved searches in a lazily composed, padded, evenly spaced column, and
 * leaves how each entry looks to the caller's tile composable. The generic type lets callers pass
 * any SavedSearch subtype and get that same subtype back in the tile lambda.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import gr.xe.android.savedsearch.R
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.savedsearch.get.usecase.models.SavedSearch

@Composable
fun <SAVED_SEARCH : SavedSearch> SavedSearchesList(
    modifier: Modifier = Modifier,
    savedSearches: LazyPagingItems<SAVED_SEARCH>,
    savedSearchesTile: @Composable (SAVED_SEARCH) -> Unit
) = LazyColumn(
    modifier = modifier
        .locatorTag(stringResource(id = R.string.saved_searches_list_test_tag))
        .fillMaxSize()
        .padding(
            horizontal = dimensionResource(id = R.dimen.saved_searches_list_horizontal_padding),
            vertical = dimensionResource(id = R.dimen.saved_searches_list_vertical_padding)
        ),
    verticalArrangement = (Arrangement.spacedBy(MaterialTheme.spacings.medium))
) {
    // Keying rows by each item's id keeps their state when pages reload or shift. Indexing
    // LazyPagingItems also asks Paging to load nearby pages, and it returns null for a slot not
    // yet loaded, so that slot draws nothing.
    items(count = savedSearches.itemCount, key = savedSearches.itemKey { it.id }) { index ->
        savedSearches[index]?.let { savedSearch ->
            savedSearchesTile(savedSearch)
        }
    }
}
