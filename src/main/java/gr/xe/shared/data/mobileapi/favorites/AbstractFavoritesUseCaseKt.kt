/*
 * Converts a GetFavoritesResponse into per-list data, using each list entry's first key as the
 * list id.
 */
@file:JvmName("AbstractFavoritesUseCaseKt")

package gr.xe.shared.data.mobileapi.favorites

fun GetFavoritesResponse.getFavoriteAdIdsFromListId(listId: String): List<String> =
    favoriteItems
        .filter { it.value.contains(listId) }
        .keys
        .toList()

fun GetFavoritesResponse.toFavoritesLists(): List<FavoritesList> =
    favoritesLists
        ?.mapNotNull { favoritesListElement ->
            favoritesListElement.keys
                .firstOrNull()
                ?.let {
                    FavoritesList(
                        it,
                        getFavoriteAdIdsFromListId(listId = it),
                        favoritesListElement[it]?.name ?: ""
                    )
                }
        }
        ?.sortedByDescending { it.listId.toIntOrNull() }
        ?: emptyList()
