/*
 * Maps each UI report reason to the domain ReportReason with the same name.
 */
@file:JvmName("ReportReasonUiKt")

package gr.xe.android.property.details.reportform.vm

import gr.xe.shared.domain.userreports.submit.usecase.models.ReportReason

/**
 * Keeps list order and duplicates, and the exhaustive when forces a new enum entry to get a
 * mapping.
 */
fun List<ReportReasonUi>.toReportReasonApi(): List<ReportReason> {
    return map {
        when (it) {
            ReportReasonUi.UNAVAILABLE -> ReportReason.UNAVAILABLE
            ReportReasonUi.FALSE_PRICE -> ReportReason.FALSE_PRICE
            ReportReasonUi.MISLEADING_INFO -> ReportReason.MISLEADING_INFO
            ReportReasonUi.PROFESSIONAL -> ReportReason.PROFESSIONAL
            ReportReasonUi.OTHER -> ReportReason.OTHER
        }
    }
}
