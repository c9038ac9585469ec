/*
 * Lists the user's favorites lists as checkboxes for one ad. Each check change becomes an add or
 * remove callback carrying the list id, the ad id and the list name. A spacer ends the list.
 */
package gr.xe.android.property.favorites

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import gr.xe.android.property.R
import gr.xe.android.uikit.selectioncontrols.CheckboxWithLabel
import gr.xe.shared.data.mobileapi.favorites.FavoritesList

/**
 * One checkbox per favorites list, checked when the list holds the ad; checking adds the ad to
 * that list and unchecking removes it.
 */
@Composable
fun FavoritesLists(
    modifier: Modifier = Modifier,
    onAddToFavorites: (listId: String, adId: String, listName: String) -> Unit,
    onRemoveFromFavorites: (listId: String, adId: String, listName: String) -> Unit,
    adId: String,
    favoritesLists: List<FavoritesList>,
    state: LazyListState = rememberLazyListState(),
) {
    LazyColumn(modifier = modifier, state = state) {
        // Keys are the list ids, so each listId must appear only once, because LazyColumn rejects
        // duplicate keys. The checkbox reports its new state: checking a list that lacks the ad
        // adds the ad, and unchecking removes it.
        items(favoritesLists, key = { it.listId }) { list ->
            CheckboxWithLabel(
                checked = adId in list.adIds,
                label = list.name,
                onCheckedChange = { checked ->
                    if (checked) onAddToFavorites(list.listId, adId, list.name)
                    else onRemoveFromFavorites(list.listId, adId, list.name)
                },
            )
        }
        // A trailing spacer keeps room below the last checkbox.
        item {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.favorites_spacer_after_checkboxes)))
        }
    }
}
