/*
 * Creates a titled favorites list for a category's vertical and reports the outcome through
 * listener callbacks. The body carries the session counter, session id and title. On success the
 * response goes to the success listener as a JSONObject. On a MobileApiError the session manager
 * may clear user data when a context exists, and the error listener receives errorMsg. Any other
 * throwable is logged and reported as an empty string.
 */
package norlavia.xe.managers

import android.content.Context
import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import gr.xe.shared.data.mobileapi.base.throwIfError
import gr.xe.shared.data.mobileapi.favorites.CreateListBody
import gr.xe.shared.data.mobileapi.favorites.CreateListResponse
import org.json.JSONObject
import norlavia.xe.helpers.Log
import norlavia.xe.managers.RequestsManager.RequestsManagerInter

class CreateListRequest(private val context: Context?, private val sessionManager: RequestsManager, private val successListener: RequestsManagerInter?, private val errorListener: RequestsManagerInter?, private val requestsManager: RequestsManager, private val category: CategoryManager.MainCategory, private val title: String) {

    suspend operator fun invoke() {
        try {
            val result = requestsManager.favoritesService.createFavoritesList(requestsManager.getVertical(category), CreateListBody.create(MobileApi.Session.sessionCounter(), MobileApi.Session.sessionId(), title)).throwIfError()
            // The response is encoded to a string and reparsed because the listener takes an
            // org.json object.
            val json = JSONObject(json.encodeToString(MobileApiResponse.serializer(CreateListResponse.serializer()),result))
            successListener?.onRequestCompleted(json, null)
        }  catch (error: MobileApiError) {
            context?.let { sessionManager.clearUserDataIfSessionExpired(it, error.errorMsg, error.error) }
            errorListener?.onRequestError(error.errorMsg)
        }catch (error: Throwable) {
            Log.d("RequestsManager", error.message)
            errorListener?.onRequestError("")
        }
    }
}
