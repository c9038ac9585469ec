/*
 * Reads a transaction type code back into PropertyTransactionType, using the transaction channel
 * from construction to tell Antiparoxi apart from Sell, because both share the SELL code.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.search.service.request.filters.TransactionChannelFilter
import gr.xe.shared.domain.search.model.PropertyTransactionType

class PropertyTransactionTypeMapperFrom(
    private val transactionChannel: String?
) : MapperFrom<PropertyTransactionType?, String?> {

    /**
     * Uses only the first channel value; a null filter, a null value or an empty list gives a null
     * channel, and SELL then maps to Sell.
     */
    constructor(transactionChannelFilter: TransactionChannelFilter?) : this(
        transactionChannel = transactionChannelFilter?.value?.firstOrNull()
    )

    /**
     * Any code other than LET or SELL, null included, gives null rather than a default type.
     */
    override fun String?.mapFrom(): PropertyTransactionType? {
        return when {
            this == "LET" ->
                PropertyTransactionType.Let

            // NOTE: By default, we select "Sell" PropertyTransactionType,
            // unless the provided transaction channel equals to "ANTIPAROXI".
            this == "SELL" ->
                if (transactionChannel == "ANTIPAROXI") {
                    PropertyTransactionType.Antiparoxi
                } else {
                    PropertyTransactionType.Sell
                }

            else ->
                null
        }
    }
}
