/*
 * Extension helpers read an error message from a response JSONObject and raise MobileApiError when
 * an "error" field is set. Missing keys and the literal text "null" both yield an empty message.
 */
package norlavia.xe.managers

import gr.xe.shared.data.mobileapi.base.MobileApiError

import org.json.JSONException
import org.json.JSONObject

fun JSONObject.getErrorMsg(): String = optString("error_msg").takeIf { it != "null" }.orEmpty()
fun JSONObject.getErrorMsgFromErrorfield(): String =
    optString("error").takeIf { it != "null" }.orEmpty()

/**
 * Tries error_msg.message first, then error.message or its "Message: " key, then a plain error
 * string. getJSONObject throws JSONException when a key is absent or not an object, which moves
 * the search on to the next shape.
 */
fun JSONObject.getNewErrorMsg(): String {
    val errorMsg: String? = try {
        getJSONObject("error_msg").optString("message")
    } catch (e: JSONException) {
        try {
            getJSONObject("error").optString("message").let {
                if (it == "") getJSONObject("error").optString("Message: ") else it
            }
        } catch (e: JSONException) {
            optString("error").also {
                if (it.isNullOrEmpty()) {
                    getErrorMsg()
                    e.printStackTrace()
                }
            }
        }
    }
    return errorMsg.takeIf { it != "null" }.orEmpty()
}

fun JSONObject.throwIfError(errorMsg: String): JSONObject {
    // An error string that is present but empty still throws.
    if (has("error") && optString("error").takeIf { it != "null" } != null) {
        throw MobileApiError(getErrorMsgFromErrorfield(), errorMsg)
    } else {
        return this
    }
}

fun JSONObject.throwIfNewError(): JSONObject {
    return throwIfError(getNewErrorMsg())
}

fun JSONObject.throwIfError(): JSONObject {
    return throwIfError(getErrorMsg())
}
