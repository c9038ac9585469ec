package gr.xe.android.property.viewmodel

import android.os.Parcelable

/**
 * The types of the underlying [PropertyType] that it can be merged according to  the existing Api.
 */
sealed class PropertyTypeMerged(val type: String) : Parcelable
