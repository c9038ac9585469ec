package gr.xe.shared.data.savedsearchesapi.v11.model

import gr.xe.shared.data.contentapi.search.service.request.PropertySearchRequest
import gr.xe.shared.data.savedsearchesapi.v9.create.service.request.ContactDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A saved search.
 * @param searchId The saved search's unique identifier
 * @param searchName The saved search's name
 * @param searchRequest A search request as defined in the propertySearchRequest type
 * @param accountId The saved search's account identifier
 * @param userId The saved search's user identifier
 * @param notificationFrequency The notification frequency
 */
@Serializable
public data class SavedSearch(
    @SerialName("id")
    public val searchId: String? = null,
    @SerialName("search_name")
    public val searchName: String? = null,
    @SerialName("search_request")
    public val searchRequest: PropertySearchRequest? = null,
    @SerialName("account_id")
    public val accountId: String? = null,
    @SerialName("user_id")
    public val userId: String? = null,
    @SerialName("contact_details")
    public val contactDetails: List<ContactDetails>? = null,
    @SerialName("notification_frequency")
    public val notificationFrequency: String? = null
)
