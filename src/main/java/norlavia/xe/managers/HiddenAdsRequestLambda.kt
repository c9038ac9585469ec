/*
 * Loads the ids of hidden ads for a category's business vertical and passes them as a JSON array
 * to a follow-up items request on the same RequestsManager. The typed API response is re-encoded
 * to a JSON string and parsed with org.json so that its "data" list can be passed on. Every
 * failure ends in errorCallback with an empty message. An API error first lets userDataManager
 * check for an expired session.
 */
package norlavia.xe.managers

import android.content.Context
import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import gr.xe.shared.data.mobileapi.base.throwIfError
import gr.xe.shared.data.mobileapi.hide.GetAllHiddenAdsBody
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.json.JSONObject
import norlavia.xe.helpers.Log

internal class HiddenAdsRequestLambda(
    private val context: Context?,
    private val userDataManager: RequestsManager,
    private val requestsManager: RequestsManager,
    private val category: CategoryManager.MainCategory,
    private val accessContext: Context,
    private val itemsContext: Context,
    private val itemsCategory: CategoryManager.MainCategory,
    private val itemsCallback: RequestsManager.RequestsManagerInter,
    private val errorCallback: RequestsManager.RequestsManagerInter
) {
    suspend operator fun invoke() {
        try {
            val service = requestsManager.hiddenService
            val vertical = category.businessVertical

            // The request body carries the current session counter, the session id and an access
            // token read through accessContext.
            val body = GetAllHiddenAdsBody.create(
                MobileApi.Session.sessionCounter(),
                MobileApi.Session.sessionId(),
                requestsManager.getAccessToken(accessContext)
            )

            val response = service.getHiddenAds(
                vertical,
                body
            ).throwIfError()

            // The response is serialized with a list of Int as its payload type, so "data" below
            // holds the hidden ad ids as JSON numbers.
            val responseString = json.encodeToString(
                MobileApiResponse.serializer(ListSerializer(Int.serializer())),
                response
            )
            val json = JSONObject(responseString)

            // optJSONArray yields null when "data" is absent or is not an array, and that null is
            // passed to getItemsRequest unchanged.
            requestsManager.getItemsRequest(
                itemsContext,
                itemsCategory,
                json.optJSONArray("data"),
                itemsCallback
            )
        } catch (e: MobileApiError) {
            // Session cleanup needs a Context, so it is skipped when none was given, but the error
            // callback still fires.
            if (context != null) {
                userDataManager.clearUserDataIfSessionExpired(context, e.errorMsg, e.error)
            }
            // The API error message is not passed on to the callback here.
            errorCallback.onRequestError("")
        } catch (t: Throwable) {
            Log.d("RequestsManager", t.message)
            errorCallback.onRequestError("")
        }
    }
}
