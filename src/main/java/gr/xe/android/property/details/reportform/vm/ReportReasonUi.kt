/*
 * Parcelable report reasons the form can select; each maps to a same-named domain reason.
 */
package gr.xe.android.property.details.reportform.vm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ReportReasonUi : Parcelable {
    UNAVAILABLE,
    FALSE_PRICE,
    MISLEADING_INFO,
    PROFESSIONAL,
    OTHER
}
