/*
 * Runs a suspending API call and routes the outcome to nullable listeners; a null listener means
 * that outcome goes unreported. Success is re-encoded to text and parsed into a JSONObject.
 */
package norlavia.xe.managers

import android.content.Context
import gr.xe.kotlinx.json.json as xejson
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.base.MobileApiResponse
import gr.xe.shared.data.mobileapi.base.throwIfError
import kotlinx.serialization.serializer
import org.json.JSONObject
import norlavia.xe.helpers.Log

private suspend inline fun <reified DATA> RequestsManager.launchRequestKtor(
    context: Context?,
    onCompleted: RequestsManager.RequestsManagerInter?,
    onError: RequestsManager.RequestsManagerInter?,
    noinline errorMessage: (MobileApiError) -> String? = MobileApiError::errorMsg,
    block: suspend () -> MobileApiResponse<DATA>,
) {
    try {
        val response = block().throwIfError()
        // The reified DATA lets the serializer be resolved from the json module at each inline
        // call site.
        val asJson = xejson.encodeToString(
            serializer = MobileApiResponse.serializer(xejson.serializersModule.serializer()),
            value = response,
        ).let { JSONObject(it) }
        onCompleted?.onRequestCompleted(asJson, null)
    } catch (exception: MobileApiError) {
        if (context != null)
            clearUserDataIfSessionExpired(context, exception.errorMsg, exception.error)
        // Callers can swap the default errorMsg text for their own.
        val errMsg = errorMessage(exception)
        onError?.onRequestError(errMsg)
    } catch (exception: Throwable) {
        Log.d("RequestsManager", exception.message)
        // Non-API failures report an empty string, not the exception text.
        onError?.onRequestError("")
    }
}
