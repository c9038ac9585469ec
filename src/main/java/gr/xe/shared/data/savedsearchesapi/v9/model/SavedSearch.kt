/*
 * Holds one saved search as kotlinx.serialization reads and writes it in JSON, mapping snake_case
 * keys such as search_name and notification_frequency onto Kotlin properties.
 */
package gr.xe.shared.data.savedsearchesapi.v9.model

import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.SearchRequest
import gr.xe.shared.data.savedsearchesapi.v9.create.service.request.ContactDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a key missing from the input decodes to null
 * instead of failing.
 */
@Serializable
data class SavedSearch(
    @SerialName("id")
    val searchId: String? = null,
    @SerialName("search_name")
    val searchName: String? = null,
    @SerialName("search_request")
    val searchRequest: SearchRequest<Nothing>? = null,
    @SerialName("account_id")
    val accountId: String? = null,
    @SerialName("user_id")
    val userId: String? = null,
    @SerialName("contact_details")
    val contactDetails: List<ContactDetails>? = null,
    @SerialName("notification_frequency")
    val notificationFrequency: String? = null,
)
