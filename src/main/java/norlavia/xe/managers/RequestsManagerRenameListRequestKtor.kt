/*
 * Builds a rename body from the current session values and the new name and description, then
 * sends it through xemanager's favorites service. The response is re-encoded as a JSONObject for
 * successCallback. Failures go to errorCallback, and session cleanup runs on the receiver manager,
 * which may differ from xemanager.
 */
package norlavia.xe.managers

import android.content.Context
import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.base.throwIfError
import gr.xe.shared.data.mobileapi.favorites.RenameListBody
import kotlinx.serialization.encodeToString
import org.json.JSONObject
import norlavia.xe.helpers.Log

// Renames a favorites list and hands the encoded response to the success callback.
public suspend fun RequestsManager.renameListRequestKtor(
    context: Context?,
    successCallback: RequestsManager.RequestsManagerInter?,
    errorCallback: RequestsManager.RequestsManagerInter?,
    xemanager: RequestsManager,
    category: CategoryManager.MainCategory,
    _name: String,
    _description: String,
) {
    try {
        val favoritesService = xemanager.favoritesService
        // The target vertical is looked up from the category, so the same call serves every
        // category.
        val vertical = xemanager.getVertical(category)
        // Session counter and id are read at call time, so the request always carries the current
        // session.
        val request = RenameListBody.create(
            MobileApi.Session.sessionCounter(),
            MobileApi.Session.sessionId(),
            _name,
            _description,
        )
        // Only a response that gets past throwIfError is encoded and reported as success.
        val response = favoritesService.renameFavoritesList(vertical, request).throwIfError()
        successCallback?.onRequestCompleted(JSONObject(json.encodeToString(response)), null)
    } catch (e: MobileApiError) {
        // With a null context, no session cleanup happens, but errorCallback still gets the API
        // message.
        context?.let { clearUserDataIfSessionExpired(it, e.errorMsg, e.error) }
        errorCallback?.onRequestError(e.errorMsg)
    } catch (t: Throwable) {
        // Any other failure is logged and reported as an empty string.
        Log.d("RequestsManager", t.message)
        errorCallback?.onRequestError("")
    }
}
