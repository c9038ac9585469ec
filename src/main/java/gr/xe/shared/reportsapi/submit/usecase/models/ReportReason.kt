/*
 * Reasons for reporting an ad, made Parcelable so they can be passed in a Bundle.
 */
package gr.xe.shared.reportsapi.submit.usecase.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ReportReason : Parcelable {
    FALSE_PRICE,
    MISLEADING_INFO,
    OTHER,
    PROFESSIONAL,
    UNAVAILABLE,
}

/**
 * The ids are string literals rather than name, so renaming a constant does not change the value
 * sent.
 */
val ReportReason.id: String
    get() = when (this) {
        ReportReason.FALSE_PRICE -> "FALSE_PRICE"
        ReportReason.MISLEADING_INFO -> "MISLEADING_INFO"
        ReportReason.OTHER -> "OTHER"
        ReportReason.PROFESSIONAL -> "PROFESSIONAL"
        ReportReason.UNAVAILABLE -> "UNAVAILABLE"
    }
