/*
 * Hides or unhides one ad, as add chooses, in the business vertical of the given category, and
 * reports the result through optional callbacks. Either request body carries the current session
 * counter, session id, access token and adId. The reply is checked for an error and then passed to
 * onCompleted as a JSONObject. API errors go through handleError, and other failures are logged
 * and reported with an empty message.
 */
package norlavia.xe.managers

import android.content.Context

import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.base.throwIfError
import gr.xe.shared.data.mobileapi.hide.InsertHiddenAdBody
import gr.xe.shared.data.mobileapi.hide.RemoveHiddenAdsBody

import kotlinx.serialization.encodeToString

import org.json.JSONObject

import norlavia.xe.helpers.Log

internal class SetHiddenRequestCoroutine(
    private val context: Context?,
    private val manager: RequestsManager,
    private val onCompleted: RequestsManager.RequestsManagerInter?,
    private val onError: RequestsManager.RequestsManagerInter?,
    private val category: CategoryManager.MainCategory,
    private val add: Boolean,
    private val requestsManager: RequestsManager,
    private val accessContext: Context,
    private val adId: String,
) {
    suspend fun run() {
        try {
            val businessVertical = category.businessVertical
            // The if is an expression, so the throwIfError below applies to whichever call ran.
            val response = if (add) {
                val ws = requestsManager.hiddenService
                ws.hideAd(
                    vertical = businessVertical,
                    InsertHiddenAdBody.create(
                        counter = MobileApi.sessionCounter(),
                        sessionId = MobileApi.sessionId(),
                        accessToken = requestsManager.getAccessToken(accessContext),
                        id = adId,
                    ),
                )
            } else {
                val ws = requestsManager.hiddenService
                ws.unHideAd(
                    vertical = businessVertical,
                    RemoveHiddenAdsBody.create(
                        counter = MobileApi.sessionCounter(),
                        sessionId = MobileApi.sessionId(),
                        accessToken = requestsManager.getAccessToken(accessContext),
                        id = adId,
                    ),
                )
            }.throwIfError()
            // Encoding through the shared json instance turns the typed reply into the JSONObject
            // the callback expects.
            val jsonResponse = json.encodeToString(response)
            val responseJson = JSONObject(jsonResponse)
            onCompleted?.onRequestCompleted(responseJson, null)
        } catch (ex: MobileApiError) {
            handleError(ex)
        } catch (ex: Throwable) {
            Log.d("RequestsManager", ex.message)
            // Failures other than API errors carry no message, so listeners receive an empty
            // string.
            onError?.onRequestError("")
        }
    }

    private fun handleError(ex: MobileApiError) {
        // Session data is checked only when a context was given, while onError fires either way.
        context?.let {
            manager.clearUserDataIfSessionExpired(context, ex.errorMsg, ex.error)
        }
        onError?.onRequestError(ex.errorMsg)
    }
}
