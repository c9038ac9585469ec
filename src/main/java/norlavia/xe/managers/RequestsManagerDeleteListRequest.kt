/*
 * Deletes a favorites list through the mobile API and reports the outcome to optional callbacks.
 * execute runs inside a coroutine: it reads the current session values, sends the delete for the
 * category's vertical, and turns the typed response into a JSONObject for onCompleted. Failures go
 * to onError, and API errors first pass through a session-expiry check on manager.
 */
package norlavia.xe.managers

import android.content.Context
import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import gr.xe.shared.data.mobileapi.base.throwIfError
import gr.xe.shared.data.mobileapi.favorites.DeleteListBody
import kotlinx.serialization.encodeToString
import org.json.JSONObject
import norlavia.xe.helpers.Log

/**
 * The via-Ktor mirror of [RequestsManager.deleteListRequest]
 */

internal class RequestsManagerDeleteListRequest(
    private val context: Context?,
    private val category: CategoryManager.MainCategory,
    private val listId: String,
    private val requestsManager: RequestsManager,
    private val onCompleted: RequestsManager.RequestsManagerInter?,
    private val onError: RequestsManager.RequestsManagerInter?,
    private val manager: RequestsManager
) {

    /**
     * The session counter and id are read on each call, so every execute sends the session values
     * current at that moment.
     */
    suspend fun execute() {
        try {
            val service = requestsManager.favoritesService
            val vertical = requestsManager.getVertical(category)
            val swa = MobileApi.Session.sessionCounter()
            val token = MobileApi.Session.sessionId()

            val response = service.deleteFavoritesList(
                vertical,
                DeleteListBody.create(swa, token, listId)
            )
                .throwIfError()

            // parse mobile api response to json
            val jetObj = JSONObject(json.encodeToString<MobileApiResponse<Int>>(response))

            // The second callback argument is always null; the payload is the response encoded
            // with the MobileApiResponse<Int> serializer and parsed back into org.json form.
            onCompleted?.onRequestCompleted(jetObj, null)
        }
        catch (t: MobileApiError) {
            // This clause must stay ahead of the Throwable clause, or a MobileApiError would be
            // treated as a generic failure and the session check would be skipped.
            handleError(t)
        }
        catch (t: Throwable) {
            // Any other failure, including encoding or JSON parsing errors, is logged and reported
            // with an empty message.
            Log.d("RequestsManager", t.message)
            onError?.onRequestError("")
        }
    }

    private fun handleError(t: MobileApiError) {
        // With a null context the session check is skipped, but onError still receives the API's
        // message.
        context?.let {
            manager.clearUserDataIfSessionExpired(it, t.errorMsg, t.error)
        }
        onError?.onRequestError(t.errorMsg)
    }
}
