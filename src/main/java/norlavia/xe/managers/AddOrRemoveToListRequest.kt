/*
 * Adds an item to, or removes it from, a favorites list for one category, then reports the outcome
 * through listener callbacks. The vertical comes from the category, and the request body carries
 * the session counter, session id, list id and item id. On success the response is turned into a
 * JSONObject for the success listener. On a MobileApiError the session manager may clear user data
 * when a context exists, and any other failure is logged and reported as an empty string.
 */
package norlavia.xe.managers

import android.content.Context
import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import gr.xe.shared.data.mobileapi.base.throwIfError
import gr.xe.shared.data.mobileapi.favorites.AddListItemBody
import gr.xe.shared.data.mobileapi.favorites.AddOrRemoveFavoritesResponse
import gr.xe.shared.data.mobileapi.favorites.RemoveListItemBody
import org.json.JSONObject
import norlavia.xe.helpers.Log
import norlavia.xe.managers.RequestsManager.RequestsManagerInter

class AddOrRemoveToListRequest(private val context: Context?, private val sessionManager: RequestsManager, private val successListener: RequestsManagerInter?, private val errorListener: RequestsManagerInter?, private val requestsManager: RequestsManager, private val category: CategoryManager.MainCategory, private val isAdd: Boolean, private val listId: String, private val itemId: String) {

    suspend operator fun invoke(){
        try {
            val vertical = requestsManager.getVertical(category)
            val result = if (isAdd) requestsManager.favoritesService.addToFavorites(vertical, AddListItemBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), listId, itemId)).throwIfError()
            else requestsManager.favoritesService.removeFromFavorites(vertical, RemoveListItemBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), listId, itemId)).throwIfError()

            // The typed response is encoded with the shared json serializer and reparsed, so the
            // listener gets an org.json object.
            val json = JSONObject(json.encodeToString(MobileApiResponse.serializer(AddOrRemoveFavoritesResponse.serializer()),result))
            successListener?.onRequestCompleted(json, null)
        } catch (error: MobileApiError) {
            context?.let { sessionManager.clearUserDataIfSessionExpired(it, error.errorMsg, error.error) }
            // This passes error.error, while CreateListRequest passes errorMsg.
            errorListener?.onRequestError(error.error)
        } catch (error: Throwable) {
            Log.d("RequestsManager", error.message)
            errorListener?.onRequestError("")
        }
    }
}
