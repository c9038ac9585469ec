package gr.xe.shared.data.mobileapi.favorites

/**
 * Every member is declared to throw Throwable, so Swift or other non-Kotlin callers must handle
 * failures from any call.
 */
interface FavoritesUseCase {

    /**
     * Retrieves all favorites lists (with their IDs) for a user
     *
     * @param accessToken The accessToken for the user whose lists are retrieved
     */
    @Throws(Throwable::class)
    suspend fun getFavoritesLists(accessToken: String): List<FavoritesList>

    /**
     * Retrieves all ad IDs that exist in all of a user's favorites lists
     *
     * @param accessToken The accessToken for the user whose lists and ad IDs are retrieved
     */
    @Throws(Throwable::class)
    suspend fun getFavorites(accessToken: String): Map<String, List<String>>

    /**
     * Creates a new favorites list with the specified list name (if any)
     *
     * @param listName The name to bestow upon the list (if any)
     */
    @Throws(Throwable::class)
    suspend fun createFavoritesList(listName: String?)

    /**
     * Adds the ad to or removes it from the specified list.
     *
     * @param listId The ID of the list to which the ad is added to or removed from.
     * @param adId The ID of the ad added or removed.
     * @param shouldAddToFavorites Whether the ad should be added or removed from favorites.
     *
     * @return The [AddOrRemoveFavoriteAdResult] indicating whether the ad has been added or removed from favorites.
     */
    @Throws(Throwable::class)
    suspend fun addOrRemoveFavorites(
        listId: String,
        adId: String,
        shouldAddToFavorites: Boolean
    ): AddOrRemoveFavoriteAdResult
}
