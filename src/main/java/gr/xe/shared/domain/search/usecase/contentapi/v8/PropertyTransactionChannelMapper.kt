/*
 * Gives the transaction channel for a transaction type: only Antiparoxi has one, "ANTIPAROXI",
 * which together with the "SELL" type code marks it, while Let and Sell yield null.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.PropertyTransactionType

class PropertyTransactionChannelMapper : MapperTo<PropertyTransactionType, String?> {

    override fun PropertyTransactionType.mapTo(): String? {
        return when (this) {
            PropertyTransactionType.Antiparoxi -> "ANTIPAROXI"
            PropertyTransactionType.Let, PropertyTransactionType.Sell -> null
        }
    }
}
