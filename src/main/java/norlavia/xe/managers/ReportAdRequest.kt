/*
 * Sends a report about a listing to the mobile API and passes the outcome to callback objects. The
 * request body combines the session counter, session id, access token, the ad's systemId, an item
 * type and the five report strings. throwIfError turns an error reply into a MobileApiError, which
 * is handled apart from every other failure. A successful reply is encoded back to JSON text and
 * wrapped in a JSONObject for onComplited.
 */
package norlavia.xe.managers

import android.content.Context
import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import gr.xe.shared.data.mobileapi.base.throwIfError
import gr.xe.shared.data.mobileapi.report.ReportListingBody
import kotlinx.serialization.builtins.serializer
import org.json.JSONObject
import norlavia.xe.bins.AdNorlavia
import norlavia.xe.helpers.Log
import norlavia.xe.managers.RequestsManager.RequestsManagerInter

internal suspend inline fun RequestsManager.reportAdRequest(context_: Context?, onComplited: RequestsManagerInter?, onError: RequestsManagerInter?, category : CategoryManager.MainCategory, reportManager_ : RequestsManager, context: Context, ad: AdNorlavia, reportCode: String, reportText: String,
                                                   reportReason: String, reportSource: String, reportComment: String) {
    try {
        // Stelexos ads are always reported with a fixed item type
        val itemType = if (category != CategoryManager.MainCategory.Stelexos) AdManager.getInstannce().selectedAd.itemType else "xe_stelexos"

        val form = reportManager_.reportService.reportAd(vertical = reportManager_.getVertical(category), body = ReportListingBody.create(MobileApi.sessionCounter(), MobileApi.sessionId(), reportManager_.getAccessToken(context), ad.systemId, itemType, reportCode, reportText, reportReason, reportSource, reportComment)).throwIfError()
        // The reply is typed with an Int payload; re-encoding it gives callers an org.json object
        // instead of the typed response.
        val data = json.encodeToString(MobileApiResponse.serializer(Int.serializer()), form)
        onComplited?.onRequestCompleted(JSONObject(data), null)
    } catch (e: MobileApiError) {
        // Session-expiry cleanup runs only when context_ is non-null, while context supplies the
        // access token; onError still gets the message either way.
        context_?.let {
            clearUserDataIfSessionExpired(it, e.errorMsg, e.error)
        }

        onError?.onRequestError(e.errorMsg)
    } catch (e: Throwable) {
        // Any other failure, including JSONObject parsing, is logged and reported with an empty
        // string, so onError gets no detail.
        Log.d("RequestsManager", e.message)
        onError?.onRequestError("")
    }
}
