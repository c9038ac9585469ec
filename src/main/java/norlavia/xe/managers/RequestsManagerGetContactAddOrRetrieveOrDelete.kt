/*
 * A stateless function that returns a JSON response after passing it through throwIfNewError.
 */
package norlavia.xe.managers

import org.json.JSONObject

internal object RequestsManagerGetContactAddOrRetrieveOrDelete : (JSONObject) -> JSONObject {
    override fun invoke(jetObj: JSONObject) = jetObj.throwIfNewError()
}
