package norlavia.xe.managers

import android.content.Context
import gr.xe.shared.data.mobileapi.base.MobileApiError
import org.json.JSONObject
import norlavia.xe.helpers.Log

// Runs the request, maps its result to JSON and reports success or error; an API error may clear an expired session.
internal suspend inline fun <T> launchRequestVolley(
    crossinline request: suspend () -> T,
    crossinline transform: Function1<T, JSONObject>,
    crossinline onSuccess: Function1<JSONObject, Unit>,
    crossinline onError: Function1<String?, Unit>,
    context: Context?,
    manager: RequestsManager,
) {
    try {
        val response = request()
        val data = transform(response)
        onSuccess(data)
    } catch (e: MobileApiError) {
        // Session cleanup needs a Context, so it is skipped when context is null.
        context?.let { ctx -> manager.clearUserDataIfSessionExpired(ctx, e.errorMsg, e.error) }
        onError(e.errorMsg)
    } catch (t: Throwable) {
        Log.d("RequestsManager", t.message)
        onError("")
    }
}
