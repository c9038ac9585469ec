package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.PropertyTransactionType

class PropertyTransactionTypeMapper : MapperTo<PropertyTransactionType, String> {

    override fun PropertyTransactionType.mapTo(): String {
        return when (this) {
            PropertyTransactionType.Let -> "LET"
            // Antiparoxi is sent as "SELL"; the "ANTIPAROXI" transaction channel tells it apart.
            PropertyTransactionType.Sell, PropertyTransactionType.Antiparoxi -> "SELL"
        }
    }
}
