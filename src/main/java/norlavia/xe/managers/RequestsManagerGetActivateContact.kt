/*
 * A stateless function object that returns its JSON input after passing it through
 * throwIfNewError.
 */
package norlavia.xe.managers

import org.json.JSONObject

internal object RequestsManagerGetActivateContact : (JSONObject) -> JSONObject {
    override fun invoke(jetObj: JSONObject) = jetObj.throwIfNewError()
}
