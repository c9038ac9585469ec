/*
 * Maps each transaction type to an optional channel string: Sell gives "ANTIPAROXI", while Let and
 * Antiparoxi give null.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.PropertyTransactionType

class ExcludedPropertyTransactionChannelMapper :
    MapperTo<PropertyTransactionType, String?> {

    override fun PropertyTransactionType.mapTo(): String? = when (this) {
        PropertyTransactionType.Sell -> "ANTIPAROXI"
        PropertyTransactionType.Let -> null
        PropertyTransactionType.Antiparoxi -> null
    }
}
