/*
 * Returns the JSON after throwIfError, matching launchRequestVolley's transform parameter type.
 */
package norlavia.xe.managers

import org.json.JSONObject

internal object RequestsManagerLaunchRequestVolley6 : Function1<JSONObject, JSONObject> {
    override fun invoke(json: JSONObject): JSONObject {
        return json.throwIfError()
    }
}
