/*
 * Models the fixed set of property transaction choices as parcelable singleton objects, each
 * carrying a type code, an optional channel, an api id and a display order. Both the id lookup and
 * the sorted list find these objects at runtime by reflecting over the sealed hierarchy rather
 * than through a hand-written list.
 */
package gr.xe.android.property.viewmodel

import android.os.Parcelable
import gr.xe.kotlinx.collections.deepFlatMap
import kotlinx.parcelize.Parcelize

/**
 * The available Property's transaction types.
 */
sealed class PropertyTransactionType(
    val type: String,
    val channel: String?,
    val mobileApiId: String?,
    val order: Int,
    val mergedWith: List<PropertyTransactionTypeMerged> = emptyList()
) : Parcelable {

    /**
     * Sell also answers to the api ids of its merged types, so from() maps those ids back to Sell.
     */
    @Parcelize
    object Sell : PropertyTransactionType(
        type = "SELL",
        channel = null,
        mobileApiId = "117518",
        order = 1,
        mergedWith = listOf(Donation, Exchange)
    )

    @Parcelize
    object Rent : PropertyTransactionType(type = "LET", channel = null, mobileApiId = "117541", order = 0)

    /**
     * Shares the SELL type code with Sell and differs from it only by channel and api id.
     */
    @Parcelize
    object Antiparochi :
            PropertyTransactionType(type = "SELL", channel = "ANTIPAROXI", mobileApiId = "117515", order = 2)

    companion object {

        /**
         * Finds the transaction type whose api id, or the api id of one of its merged types, matches [mobileApiId].
         */
        fun from(mobileApiId: String?): PropertyTransactionType? {
            // objectInstance is null for classes that are not object declarations, so only
            // singletons are searched; find returns the first match, or null when no id matches.
            return PropertyTransactionType::class.sealedSubclasses
                    .deepFlatMap { it.sealedSubclasses }
                    .mapNotNull { it.objectInstance }
                    .find { it.mobileApiId == mobileApiId || it.mergedWith.map { merged -> merged.mobileApiId }.contains(mobileApiId) }
        }

        /**
         * Rebuilt by reflection on every access; with the shown orders this yields Rent (0), Sell
         * (1), Antiparochi (2).
         */
        val sortedValues: List<PropertyTransactionType>
            get() = PropertyTransactionType::class.sealedSubclasses
                    .deepFlatMap { it.sealedSubclasses }
                    .mapNotNull { it.objectInstance }
                    .sortedBy { it.order }
    }
}
