/*
 * Adapts request callbacks to the auth listener: success logs the data field via
 * Utils.dateToTimestamp, then reports completion.
 */
package norlavia.xe.managers

import org.json.JSONObject
import norlavia.xe.helpers.Log
import norlavia.xe.helpers.Utils

class CheckForUpdatesCallback internal constructor(private val authListener: RequestsManager.AuthCompletedInter) :
    RequestsManager.RequestsManagerInter {
    override fun onRequestCompleted(response: JSONObject, tag: Any?) {
        response.run {
            Log.d("eeee", "update " + Utils.dateToTimestamp(optString("data")))
        }
        authListener.onAuthCompleted()
    }

    override fun onRequestError(error: String?) {
        // The error text is dropped; only the failure is signaled.
        authListener.onAuthError()
    }
}
