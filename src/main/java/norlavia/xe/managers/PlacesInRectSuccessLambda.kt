/*
 * Wraps a completion callback as a function that forwards each JSON response with the tag fixed at
 * construction.
 */
package norlavia.xe.managers

import org.json.JSONObject

internal class PlacesInRectSuccessLambda(
    private val callback: RequestsManager.RequestsManagerInter,
    private val requestTag: String
) : Function1<JSONObject, Unit> {
    override fun invoke(response: JSONObject) {
        callback.onRequestCompleted(response, requestTag)
    }
}
