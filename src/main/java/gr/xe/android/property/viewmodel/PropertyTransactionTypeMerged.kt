package gr.xe.android.property.viewmodel

import android.os.Parcelable

/**
 * The types of the underlying [PropertyTransactionType] that it can be merged according to
 * the existing Api.
 */
sealed class PropertyTransactionTypeMerged(
    val type: String,
    val channel: String?,
    val mobileApiId: String?
) : Parcelable
