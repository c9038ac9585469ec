/*
 * Converts transaction types both ways between this module's model and the shared domain model,
 * pairing each case with exactly one counterpart. The names differ across the boundary (Let and
 * Rent, Antiparoxi and Antiparochi), so the match goes by case, not by name.
 */
package gr.xe.android.property.viewmodel

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.PropertyTransactionType as SharedPropertyTransactionType

class PropertyTransactionTypeMapper : MapperTo<PropertyTransactionType, SharedPropertyTransactionType>,
    MapperFrom<PropertyTransactionType, SharedPropertyTransactionType> {

    /**
     * The when lists every case and has no else, so a new shared case stops compilation until it
     * is mapped here.
     */
    override fun SharedPropertyTransactionType.mapFrom(): PropertyTransactionType {
        return when (this) {
            SharedPropertyTransactionType.Let -> PropertyTransactionType.Rent
            SharedPropertyTransactionType.Sell -> PropertyTransactionType.Sell
            SharedPropertyTransactionType.Antiparoxi -> PropertyTransactionType.Antiparochi
        }
    }

    /**
     * Merged kinds such as Donation are not PropertyTransactionType subclasses, so they never
     * reach this mapping.
     */
    override fun PropertyTransactionType.mapTo(): SharedPropertyTransactionType {
        return when (this) {
            PropertyTransactionType.Antiparochi -> SharedPropertyTransactionType.Antiparoxi
            PropertyTransactionType.Rent -> SharedPropertyTransactionType.Let
            PropertyTransactionType.Sell -> SharedPropertyTransactionType.Sell
        }
    }
}
