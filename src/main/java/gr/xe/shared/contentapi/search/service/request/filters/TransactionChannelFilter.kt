/*
 * Holds the transaction channel values of a search filter, written to JSON under
 * "transaction.channel".
 */
package gr.xe.shared.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionChannelFilter(
    @SerialName("transaction.channel")
    override val value: List<String>,
) :
    ValuedFilter()
