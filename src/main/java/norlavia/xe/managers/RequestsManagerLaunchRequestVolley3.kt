/*
 * Returns the JSON after throwIfError, shaped as launchRequestVolley's transform argument.
 */
package norlavia.xe.managers

import org.json.JSONObject

internal object RequestsManagerLaunchRequestVolley3 : Function1<JSONObject, JSONObject> {
    override fun invoke(json: JSONObject): JSONObject {
        return json.throwIfError()
    }
}
