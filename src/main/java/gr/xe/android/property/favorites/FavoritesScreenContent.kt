/*
 * Renders the body of a favorites screen for one ad: an optional section with the user's lists and
 * a link to list management, followed by a text field for naming a new list. All data arrive as
 * parameters and every user action is passed out through callbacks, so the caller owns the typed
 * name, the lists and the limit flag. The list section animates in and out as favoritesLists turns
 * non-empty or empty, while the name field is always shown. A preview renders the content with two
 * sample lists and no-op callbacks.
 */
package gr.xe.android.property.favorites

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikit.textfields.TextInputWithLabel
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.shared.data.mobileapi.favorites.FavoritesList

/**
 * adId goes unchanged to FavoritesLists, along with both add and remove callbacks. state defaults
 * to a remembered LazyListState, so a caller that passes its own can keep or drive the scroll
 * position of the lists across recompositions.
 */
@Composable
fun FavoritesScreenContent(
    modifier: Modifier = Modifier,
    adId: String,
    goToEditScreen: () -> Unit,
    listName: String?,
    favoritesLists: List<FavoritesList>,
    isMaxListsReached: Boolean,
    onAddToFavorites: (listId: String, adId: String, listName: String) -> Unit,
    onRemoveFromFavorites: (listId: String, adId: String, listName: String) -> Unit,
    onListNameChanged: (String) -> Unit,
    state: LazyListState = rememberLazyListState(),
) {
    // Horizontal padding is set once here, so every child, including the name field, lines up with
    // the same inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.favorites_horizontal_padding)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier.height(dimensionResource(id = R.dimen.favorite_list_universal_spacer))
        )
        // Visibility depends only on whether favoritesLists is empty. An empty list hides the
        // lists, the management link and its trailing spacer together, and the field moves up.
        AnimatedVisibility(
            visible = favoritesLists.isNotEmpty(),
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Weight 0.6 against the link's 0.4 splits the height only when the column is
                // bounded. fill = false lets each child take less than its share instead of
                // stretching to it.
                FavoritesLists(
                    modifier = Modifier
                        .weight(0.6f, false)
                        .testTag(stringResource(id = R.string.favorites_lists_test_tag)),
                    onAddToFavorites = onAddToFavorites,
                    onRemoveFromFavorites = onRemoveFromFavorites,
                    adId = adId,
                    favoritesLists = favoritesLists,
                    state = state
                )
                Spacer(
                    modifier = Modifier.height(dimensionResource(id = R.dimen.favorite_list_universal_spacer))
                )
                // The link is only reachable while at least one list exists, because it sits
                // inside the animated section.
                Text(
                    text = stringResource(id = R.string.favorite_list_management_button),
                    modifier = Modifier
                        .weight(0.4f, false)
                        .testTag(stringResource(id = R.string.edit_lists_text_button_test_tag))
                        .clickable { goToEditScreen() },
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.subtitle2,
                    textDecoration = TextDecoration.Underline
                )
                Spacer(
                    modifier = Modifier.height(dimensionResource(id = R.dimen.favorites_spacer_after_list_management_button))
                )
            }
        }
        // A null listName is shown as an empty field. The error state needs both the limit flag
        // and a non-blank name: limit reached with "" or null gives no error, while limit reached
        // with "Beach" gives an error.
        TextInputWithLabel(
            modifier = Modifier.testTag(stringResource(id = R.string.text_input_with_label_test_tag)),
            label = stringResource(id = R.string.create_list_hint),
            inputText = listName.orEmpty(),
            onInputTextChanged = onListNameChanged,
            isError = isMaxListsReached && !(listName.isNullOrBlank()),
            title = stringResource(id = R.string.create_new_list)
        )
        // This spacer sits after the field, outside the animated section, so it is always present.
        Spacer(
            modifier = Modifier.height(dimensionResource(id = R.dimen.favorite_list_universal_spacer))
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    // Both sample lists hold at least one ad id and the list passed in is non-empty, so the
    // preview shows the animated section.
    val list1 = FavoritesList(
        listId = "list id 1",
        adIds = listOf("ad id 1", "ad id 2"),
        name = "favorite list 1"
    )
    val list2 = FavoritesList(
        listId = "list id w",
        adIds = listOf("ad id 3"),
        name = "favorite list 2"
    )

    Surface {
        PropertyTheme {
            // An empty listName with isMaxListsReached false renders the field without an error.
            FavoritesScreenContent(
                adId = "adId",
                goToEditScreen = {},
                listName = "",
                favoritesLists = listOf(list1, list2),
                isMaxListsReached = false,
                onAddToFavorites = { _, _, _ -> },
                onRemoveFromFavorites = { _, _, _ -> },
                onListNameChanged = {})
        }
    }
}
