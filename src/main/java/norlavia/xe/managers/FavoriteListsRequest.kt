/*
 * Loads the user's favorite lists for the vertical of a main category and reports the outcome only
 * through callbacks. On success, the typed response is turned back into a JSONObject and sent to
 * the success callback. A MobileApiError first goes through the session-expiry check and then to
 * the error callback with its message. Any other Throwable is logged and reported with an empty
 * message. Both callbacks may be null, and then the outcome is silently dropped.
 */
package norlavia.xe.managers

import android.content.Context
import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import gr.xe.shared.data.mobileapi.base.throwIfError
import gr.xe.shared.data.mobileapi.favorites.GetFavoritesBody
import gr.xe.shared.data.mobileapi.favorites.GetFavoritesResponse
import org.json.JSONObject
import norlavia.xe.helpers.Log

internal suspend fun favoriteListsRequest(
    errorContext: Context?,
    sessionManager: RequestsManager,
    successCallback: RequestsManager.RequestsManagerInter?,
    errorCallback: RequestsManager.RequestsManagerInter?,
    manager: RequestsManager,
    appContext: Context,
    category: CategoryManager.MainCategory
) {

    try {
        val service = manager.favoritesService
        val request = GetFavoritesBody.create(
            counter = MobileApi.Session.sessionCounter().toInt(),
            sessionId = MobileApi.Session.sessionId(),
            accessToken = manager.getAccessToken(appContext),
        )

        // After throwIfError(), an error result is handled by the catch blocks below instead of
        // reaching the success path.
        val res = service.getFavorites(
            vertical = manager.getVertical(category),
            body = request
        ).throwIfError()

        // The response is encoded back to text with its wrapper serializer and parsed again, so
        // callers get an org.json object rather than the typed response.
        val resData = json.encodeToString(
            MobileApiResponse.serializer(GetFavoritesResponse.serializer()),
            res
        )
        val obj = JSONObject(resData)

        successCallback?.onRequestCompleted(obj, null);

    } catch (e: MobileApiError) {
        // The expiry check runs only when errorContext is non-null. The error callback below fires
        // either way.
        errorContext?.let {
            sessionManager.clearUserDataIfSessionExpired(
                it,
                e.errorMsg,
                e.error
            )
        }
        errorCallback?.onRequestError(e.errorMsg)
    } catch (e: Throwable) {
        Log.d("RequestsManager", e.message)
        errorCallback?.onRequestError("")
    }

}
