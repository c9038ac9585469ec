/*
 * Passes a successful JSON result to an AccountInfoInter's onRequestCompleted with null, ignoring
 * null callbacks.
 */
package norlavia.xe.managers

import org.json.JSONObject

internal class RequestsManagerLaunchRequestVolley4(
    private val callback: RequestsManager.AccountInfoInter?,
) : Function1<JSONObject, Unit> {
    override fun invoke(result: JSONObject) {
        callback?.onRequestCompleted(result, null)
    }
}
