/*
 * Implements FavoritesService with an empty class body, adding no members of its own.
 */
package gr.xe.shared.data.mobileapi.favorites

class DefaultFavoritesService: FavoritesService {

}
