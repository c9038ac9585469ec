/*
 * Passes a successful JSON result to onRequestCompleted together with the requestId captured when
 * the adapter was built.
 */
package norlavia.xe.managers

import org.json.JSONObject

internal class RequestsManagerLookUpUpdateRequest1(
    private val callback: RequestsManager.RequestsManagerInter,
    private val requestId: String,
) : Function1<JSONObject, Unit> {
    override fun invoke(result: JSONObject) {
        callback.onRequestCompleted(result, requestId)
    }
}
