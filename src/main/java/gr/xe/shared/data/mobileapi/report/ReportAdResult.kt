/*
 * Holds an ad id and whether it was reported, as a Parcelable.
 */
package gr.xe.shared.data.mobileapi.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportAdResult(
    val adId: String,
    val isAdReported: Boolean,
) : Parcelable
