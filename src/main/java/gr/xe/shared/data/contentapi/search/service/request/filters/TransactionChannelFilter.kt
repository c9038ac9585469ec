/*
 * Holds a list of strings that kotlinx.serialization writes under the transaction.channel key,
 * overriding the ValuedFilter value.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionChannelFilter(
    @SerialName("transaction.channel")
    override val value: List<String>,
) : ValuedFilter()
