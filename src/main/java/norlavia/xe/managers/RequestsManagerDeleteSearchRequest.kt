/*
 * Deletes a saved search by id through the mobile API and reports the result to optional
 * callbacks. execute runs inside a coroutine, builds the request body from the current session
 * values, and hands the response to onCompleted as a JSONObject. API errors go through a
 * session-expiry check before onError is called; any other failure reaches onError with an empty
 * message.
 */
package norlavia.xe.managers

import android.content.Context
import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import gr.xe.shared.data.mobileapi.base.throwIfError
import gr.xe.shared.data.mobileapi.savedsearch.DeleteSavedSearchBody
import kotlinx.serialization.encodeToString
import org.json.JSONObject
import norlavia.xe.helpers.Log

/**
 * The via-Ktor mirror of [RequestsManager.deleteSearchRequest]
 */
internal class RequestsManagerDeleteSearchRequest(
    private val context: Context?,
    private val searchId: String,
    private val requestsManager: RequestsManager,
    private val onCompleted: RequestsManager.RequestsManagerInter?,
    private val onError: RequestsManager.RequestsManagerInter?,
    private val manager: RequestsManager
) {

    /**
     * The session values are read on each call rather than stored, so a retry uses the current
     * session.
     */
    suspend fun execute() {
        try {
            val service = requestsManager.savedSearchService
            val swa = MobileApi.Session.sessionCounter()
            val token = MobileApi.Session.sessionId()

            val response = service.deleteSavedSearch(
                DeleteSavedSearchBody.create(swa, token, searchId)
            )
                .throwIfError()

            // parse mobile api response to json
            val jetObj = JSONObject(json.encodeToString<MobileApiResponse<Int>>(response))

            // The response is encoded with the MobileApiResponse<Int> serializer, then parsed into
            // a JSONObject; the second argument is always null.
            onCompleted?.onRequestCompleted(jetObj, null)
        }
        catch (t: MobileApiError) {
            // Kept before the Throwable clause so API errors reach the session check instead of
            // the generic path.
            handleError(t)
        }
        catch (t: Throwable) {
            Log.d("RequestsManager", t.message)
            onError?.onRequestError("")
        }
    }

    private fun handleError(t: MobileApiError) {
        // If context is null, only the error callback runs.
        context?.let {
            manager.clearUserDataIfSessionExpired(it, t.errorMsg, t.error)
        }
        onError?.onRequestError(t.errorMsg)
    }
}
