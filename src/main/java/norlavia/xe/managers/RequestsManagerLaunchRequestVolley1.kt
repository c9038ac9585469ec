/*
 * Passes a successful JSON result to onRequestCompleted with null, doing nothing without a
 * callback.
 */
package norlavia.xe.managers

import org.json.JSONObject

internal class RequestsManagerLaunchRequestVolley1(
    private val callback: RequestsManager.RequestsManagerInter?,
) : Function1<JSONObject, Unit> {
    override fun invoke(result: JSONObject) {
        callback?.onRequestCompleted(result, null)
    }
}
