/*
 * Carries a list of strings, serialized under the JSON key transaction.type, as a valued filter.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionTypeFilter(
    @SerialName("transaction.type")
    override val value: List<String>
) : ValuedFilter()
