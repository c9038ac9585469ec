/*
 * Sends favorites requests to the mobile API for a given vertical: adding or removing an ad in a
 * list, creating a list, and fetching lists. Each method reads the current MobileApi session
 * counter (as an Int) and session id when it is called, and builds a typed request body from them.
 * It sends the body through the injected service, passes the reply to throwIfError, and returns
 * its data.
 */
package gr.xe.shared.data.mobileapi.favorites

import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.throwIfError

/**
 * Any FavoritesService can be passed in; DefaultFavoritesService is used when none is given.
 */
class FavoritesRepository(private val mobileApi: FavoritesService = DefaultFavoritesService()) {

    suspend fun addToFavorites(vertical: String, listId: String, adId: String): AddOrRemoveFavoritesResponse {
        val body = AddListItemBody.create(
            counter = MobileApi.Session.sessionCounter().toInt(),
            sessionId = MobileApi.Session.sessionId(),
            listId = listId,
            adId = adId
        )

        return mobileApi.addToFavorites(vertical, body).throwIfError().data
    }

    suspend fun createFavoritesList(vertical: String, listName: String): CreateListResponse {
        val body = CreateListBody.create(
            counter = MobileApi.Session.sessionCounter().toInt(),
            sessionId = MobileApi.Session.sessionId(),
            listName = listName
        )

        return mobileApi.createFavoritesList(vertical, body).throwIfError().data
    }

    /**
     * This is the only call here that carries an accessToken in its body; the others rely on the
     * session values alone.
     */
    suspend fun getFavorites(accessToken: String, vertical: String): GetFavoritesResponse {
        val body = GetFavoritesBody.create(
            counter = MobileApi.Session.sessionCounter().toInt(),
            sessionId = MobileApi.Session.sessionId(),
            accessToken = accessToken
        )

        return mobileApi.getFavorites(vertical, body).throwIfError().data
    }

    /**
     * This mirrors addToFavorites with a RemoveListItemBody and returns the same response type.
     */
    suspend fun removeFromFavorites(vertical: String, listId: String, adId: String): AddOrRemoveFavoritesResponse {
        val body = RemoveListItemBody.create(
            counter = MobileApi.Session.sessionCounter().toInt(),
            sessionId = MobileApi.Session.sessionId(),
            listId = listId,
            adId = adId
        )

        return mobileApi.removeFromFavorites(vertical, body).throwIfError().data
    }
}
