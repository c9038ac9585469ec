/*
 * Parcelable singleton passing three fixed strings, starting with "SELL" and "GIFT", to
 * PropertyTransactionTypeMerged.
 */
package gr.xe.android.property.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
object Donation : PropertyTransactionTypeMerged("SELL", "GIFT", "117521")
