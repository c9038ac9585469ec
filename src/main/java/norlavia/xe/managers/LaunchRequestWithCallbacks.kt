/*
 * Mirrors the listener-based launchRequestKtor, but delivers outcomes to non-null lambdas: the
 * parsed JSONObject to onSuccess, an error message to onError.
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
    onSuccess: (as_json: JSONObject) -> Unit,
    onError: (error: String?) -> Unit,
    noinline errorMessage: (MobileApiError) -> String? = MobileApiError::errorMsg,
    block: suspend () -> MobileApiResponse<DATA>,
) {
    try {
        // Any failure from the call or throwIfError falls into the catches below.
        val response = block().throwIfError()
        val asJson = xejson.encodeToString(
            serializer = MobileApiResponse.serializer(xejson.serializersModule.serializer()),
            value = response,
        ).let { JSONObject(it) }
        // An exception thrown inside onSuccess is caught below and also reaches onError with an
        // empty string.
        onSuccess(asJson)
    } catch (exception: MobileApiError) {
        // Session-expiry cleanup needs a context; without one, only the message is reported.
        if (context != null)
            clearUserDataIfSessionExpired(context, exception.errorMsg, exception.error)
        val message = errorMessage(exception)
        onError(message)
    } catch (exception: Throwable) {
        Log.d("RequestsManager", exception.message)
        onError("")
    }
}
