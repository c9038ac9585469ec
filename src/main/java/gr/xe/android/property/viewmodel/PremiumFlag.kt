/*
 * Pairs a PropertyFlag with a boolean value, parcelable for passing between Android components.
 */
package gr.xe.android.property.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumFlag(
    val flag: PropertyFlag,
    val flagValue: Boolean,
) : Parcelable
