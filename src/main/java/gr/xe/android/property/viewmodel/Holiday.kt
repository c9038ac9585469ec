/*
 * Parcelable singleton that hands the string "re_residence_hol" to PropertyTypeMerged.
 */
package gr.xe.android.property.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
object Holiday : PropertyTypeMerged("re_residence_hol")
