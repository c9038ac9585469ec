/*
 * Serves favorites for one vertical by passing the vertical given at construction to each
 * FavoritesRepository call. Both read methods fetch the same full response: one returns the raw
 * ad-to-lists map, the other turns it into FavoritesList objects. Add or remove is chosen by a
 * flag, and a blank list name never reaches the repository.
 */
package gr.xe.shared.data.mobileapi.favorites

public abstract class AbstractFavoritesUseCase(
    private val favoritesRepository: FavoritesRepository = FavoritesRepository(),
    private val vertical: String
) : FavoritesUseCase {

    /**
     * Keys are ad ids and values hold the ids of the lists each ad is in, which is how
     * getFavoriteAdIdsFromListId reads them.
     */
    override suspend fun getFavorites(accessToken: String): Map<String, List<String>> {
        val response = favoritesRepository.getFavorites(accessToken = accessToken, vertical = vertical)
        return response.favoriteItems
    }

    override suspend fun getFavoritesLists(accessToken: String): List<FavoritesList> {
        val response = favoritesRepository.getFavorites(accessToken = accessToken, vertical = vertical)
        return response.toFavoritesLists()
    }

    override suspend fun addOrRemoveFavorites(
        listId: String,
        adId: String,
        shouldAddToFavorites: Boolean
    ): AddOrRemoveFavoriteAdResult {
        val response =
            if (shouldAddToFavorites.not()) favoritesRepository.removeFromFavorites(
                vertical = vertical,
                listId = listId,
                adId = adId,
            ) else {
                favoritesRepository.addToFavorites(
                    vertical = vertical,
                    listId = listId,
                    adId = adId
                )
            }
        // isFavorite repeats the requested action instead of reading it from the response; only
        // the list id comes from the repository.
        return AddOrRemoveFavoriteAdResult(
            adId = adId,
            isFavorite = shouldAddToFavorites,
            favoriteListId = response.listId
        )
    }

    override suspend fun createFavoritesList(listName: String?) {
        // A null, empty or whitespace-only name returns without calling the repository.
        listName.takeUnless { it.isNullOrBlank() }
            ?.let { favoritesRepository.createFavoritesList(vertical = vertical, listName = it) }
    }

}
