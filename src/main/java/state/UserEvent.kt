/*
 * Serializes a user event with its client timestamp and inherited sessionId to a JSON string;
 * putOpt omits sessionId when it is null.
 */
package state

import org.json.JSONObject

data class UserEvent(

    private var clientTimestamp: Long,

    private val event: String
) : Session() {
    override fun setTimestamp(timestamp: Long) {
        clientTimestamp = timestamp
    }

    override fun describe(): String {
        return JSONObject().apply {
            putOpt("clientTimestamp", clientTimestamp)
            put("event", event)
            putOpt("sessionId", sessionId)
        }.toString()
    }
}
