/*
 * Serializable search filter that writes string values under the key owner.is_commercial.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no default, every caller must pass the list.
 */
@Serializable
data class IsCommercialFilter(

    @SerialName("owner.is_commercial")
    override val value: List<String>

): PropertyValuedFilter()
