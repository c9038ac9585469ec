/*
 * Holds the transaction type values of a search filter, written to JSON under "transaction.type".
 */
package gr.xe.shared.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionTypeFilter(
    @SerialName("transaction.type")
    override val value: List<String>,
) : ValuedFilter()
