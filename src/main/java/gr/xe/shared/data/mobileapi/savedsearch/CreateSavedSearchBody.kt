/*
 * Builds the JSON body for the create_savesearch_with_media call. The create factory packs the
 * saved-search arguments into ActionArgs and wraps them in a MobileApiRequest whose Sys block
 * comes from the session id, the same action string and the counter. Being a serializable value
 * class, the body encodes as the inner request alone.
 */
package gr.xe.shared.data.mobileapi.savedsearch

import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class CreateSavedSearchBody(val values: MobileApiRequest<ActionArgs>) {
    companion object {
        /**
         * Used for both the request's action field and its Sys block, so the two always match.
         */
        private const val ACTION = "create_savesearch_with_media"

        fun create(
            counter: Int,
            sessionId: String,
            filters: FiltersMobileApi,
            searchName: String?,
            notificationDays: Int?,
            accessToken: String?,
            realtime: String?,
            mediaTypes: List<String>?,
        ): CreateSavedSearchBody = CreateSavedSearchBody(
            MobileApiRequest(
                action = ACTION,
                args = ActionArgs(filters, searchName, notificationDays, accessToken, realtime, mediaTypes),
                sys = MobileApiRequest.Sys.create(sessionId, ACTION, counter),
            )
        )

        /**
         * SerialName ties each field to the API's key, so the Kotlin property names can change
         * without changing the JSON.
         */
        @Serializable
        data class ActionArgs(
            @SerialName("saved_search") val filters: FiltersMobileApi?,
            @SerialName("search_name") val searchName: String?,
            @SerialName("notify_days") val notificationDays: Int?,
            @SerialName("access_token") val accessToken: String?,
            @SerialName("realtime") val realtime: String?,
            @SerialName("mediatype") val mediaTypes: List<String>?,
        )
    }
}
