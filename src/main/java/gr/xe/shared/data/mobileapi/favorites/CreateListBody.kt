/*
 * Builds the body of a mobile API request that creates a favorites list. Because the value class
 * has one field, it serializes as the wrapped MobileApiRequest.
 */
package gr.xe.shared.data.mobileapi.favorites

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class CreateListBody(val value: MobileApiRequest<ActionArgs>) {
  @Serializable
  data class ActionArgs(
    @SerialName("list_name") val listName: String,
  )

  companion object {
    /**
     * Create passes this as both the request action and the Sys.create action, so the two always
     * match.
     */
    private const val ACTION = "create_list"

    fun create(counter: Int, sessionId: String, listName: String): CreateListBody {
      return CreateListBody(
        MobileApiRequest(
          action = ACTION,
          args = ActionArgs(listName = listName),
          sys = MobileApiRequest.Sys.create(sessionId = sessionId, action = ACTION, counter = counter),
        )
      )
    }

  }
}
