/*
 * Sends a contact-seller message and reports the outcome through the two optional callbacks. run
 * builds the request body from the current session counter, session id and access token, checks
 * the typed reply for an error, and hands a JSONObject copy of it to onCompleted. A MobileApiError
 * goes to handleError, and any other failure is logged and reported with an empty message.
 */
package norlavia.xe.managers

import android.content.Context

import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.base.throwIfError
import gr.xe.shared.data.mobileapi.contactform.ContactSellerBody

import kotlinx.serialization.encodeToString

import org.json.JSONObject

import norlavia.xe.helpers.Log

internal class SendMailRequestCoroutine(
    private val context: Context?,
    private val manager: RequestsManager,
    private val onCompleted: RequestsManager.RequestsManagerInter?,
    private val onError: RequestsManager.RequestsManagerInter?,
    private val requestsManager: RequestsManager,
    private val category: CategoryManager.MainCategory,
    private val accessContext: Context,
    private val name: String,
    private val email: String,
    private val message: String,
    private val multiseller: Boolean,
    private val itemType: String,
    private val itemId: String,
) {
    suspend fun run() {
        try {
            val ws = requestsManager.contactSellerService
            val appUrl = requestsManager.getAppUrl(category)
            val response = ws.sendMail(
                appUrl = appUrl,
                request = ContactSellerBody.create(
                    sessionCounter = MobileApi.sessionCounter(),
                    sessionId = MobileApi.sessionId(),
                    accessToken = requestsManager.getAccessToken(accessContext),
                    name = name,
                    email = email,
                    message = message,
                    multiseller = multiseller,
                    itemType = itemType,
                    itemId = itemId,
                ),
            ).throwIfError()
            // The callbacks take org.json objects, so the typed reply is serialized with the
            // shared json instance and then parsed back.
            val jsonResponse = json.encodeToString(response)
            val responseJson = JSONObject(jsonResponse)
            onCompleted?.onRequestCompleted(responseJson, null)
        } catch (ex: MobileApiError) {
            handleError(ex)
        } catch (ex: Throwable) {
            Log.d("RequestsManager", ex.message)
            onError?.onRequestError("")
        }
    }

    private fun handleError(ex: MobileApiError) {
        // Without a context the session check is skipped, but onError is still called.
        context?.let {
            manager.clearUserDataIfSessionExpired(context, ex.errorMsg, ex.error)
        }
        onError?.onRequestError(ex.errorMsg)
    }
}
