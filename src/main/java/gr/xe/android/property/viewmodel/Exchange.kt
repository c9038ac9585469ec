/*
 * Parcelable singleton passing three fixed strings, starting with "SELL" and "EXCHANGE", to
 * PropertyTransactionTypeMerged.
 */
package gr.xe.android.property.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
object Exchange : PropertyTransactionTypeMerged("SELL", "EXCHANGE", "117536")
