/*
 * Fetches the user's saved searches for the vertical of the current category and passes them to
 * the optional callback as a JSONObject. throwIfError turns an API-level failure into a
 * MobileApiError, so failures end in one of two catch branches, and only API errors reach the
 * session-expiry check.
 */
package norlavia.xe.managers

import android.content.Context

import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import gr.xe.shared.data.mobileapi.base.throwIfError
import gr.xe.shared.data.mobileapi.savedsearch.GetSavedSearchesInfoBody
import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchMobileApi

import kotlinx.serialization.encodeToString

import org.json.JSONObject

import norlavia.xe.helpers.Log

suspend fun RequestsManager.savedSearchesRequest(
    context: Context?,
    inter: RequestsManager.RequestsManagerInter?,
    requestsManager: RequestsManager,
    currentCategory: CategoryManager.MainCategory,
    applicationContext: Context
) {
    try {
        // The service, vertical and access token all come from the requestsManager argument, not
        // the receiver, and the token uses applicationContext, not the nullable context.
        val response: MobileApiResponse<List<SavedSearchMobileApi>> = requestsManager.savedSearchService.getSavedSearches(
            vertical = requestsManager.getVertical(currentCategory),
            body = GetSavedSearchesInfoBody.create(
                MobileApi.Session.sessionCounter(),
                MobileApi.Session.sessionId(),
                requestsManager.getAccessToken(applicationContext)
            )
        ).throwIfError()

        // Encoding the typed response and parsing the text again gives the callback a JSONObject,
        // the same type saveUserInfo passes.
        val responseObject = JSONObject(json.encodeToString(response))

        inter?.onRequestCompleted(responseObject, null)

    } catch (e: MobileApiError) {
        // The user data is cleared only when a context is present, and the API error message is
        // then forwarded to the caller.
        context?.let { clearUserDataIfSessionExpired(it, e.errorMsg, e.error) }

        inter?.onRequestError(e.errorMsg)
    } catch (e: Throwable) {
        // Any other failure, such as a network or parsing error, is logged and reported with an
        // empty message.
        Log.d("RequestsManager", e.message)
        inter?.onRequestError("")
    }
}
