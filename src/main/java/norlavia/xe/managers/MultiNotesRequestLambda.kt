/*
 * Fetches notes for the given ad ids in a category's vertical and delivers the response to
 * itemsCallback as an org.json object with a null tag. Both callbacks are nullable, so a missing
 * one silently drops that outcome. API errors pass on their message after an optional
 * session-expiry check. Other failures are logged and report an empty message.
 */
package norlavia.xe.managers

import android.content.Context
import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import gr.xe.shared.data.mobileapi.base.throwIfError
import gr.xe.shared.data.mobileapi.notes.AdNotesMobileApi
import gr.xe.shared.data.mobileapi.notes.GetNotesBody
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import org.json.JSONObject
import norlavia.xe.helpers.Log

internal class MultiNotesRequestLambda(
    private val context: Context?,
    private val userDataManager: RequestsManager,
    private val itemsCallback: RequestsManager.RequestsManagerInter?,
    private val errorCallback: RequestsManager.RequestsManagerInter?,
    private val requestsManager: RequestsManager,
    private val category: CategoryManager.MainCategory,
    private val accessContext: Context,
    private val ids: List<Int?>
) {
    suspend operator fun invoke() {
        try {
            val service = requestsManager.notesService
            // Unlike the hidden-ads request, the vertical comes from requestsManager.getVertical
            // rather than from the category's own field.
            val vertical = requestsManager.getVertical(category)

            val body = GetNotesBody.create(
                MobileApi.Session.sessionCounter(),
                MobileApi.Session.sessionId(),
                requestsManager.getAccessToken(accessContext),
                ids
            )

            val response = service.getAdNotes(
                vertical,
                body
            ).throwIfError()

            // The payload maps string keys to note objects. Encoding and then reparsing hands the
            // callback the whole response as a JSONObject, not just its data.
            val responseString = json.encodeToString(
                MobileApiResponse.serializer(MapSerializer(String.serializer(), AdNotesMobileApi.serializer())),
                response
            )
            val json = JSONObject(responseString)

            itemsCallback?.onRequestCompleted(json, null)
        } catch (e: MobileApiError) {
            if (context != null) {
                userDataManager.clearUserDataIfSessionExpired(context, e.errorMsg, e.error)
            }
            // Here the API error message reaches the caller, unlike the generic failure below.
            errorCallback?.onRequestError(e.errorMsg)
        } catch (t: Throwable) {
            Log.d("RequestsManager", t.message)
            errorCallback?.onRequestError("")
        }
    }
}
