/*
 * Maps each ReportReason to the string sent with a report, which matches the constant's name.
 */
package gr.xe.shared.domain.userreports.submit.usecase.reportsapi

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.userreports.submit.usecase.models.ReportReason

class ReportReasonMapper : MapperTo<ReportReason, String> {
    override fun ReportReason.mapTo(): String =
        when (this) {
            ReportReason.FALSE_PRICE -> "FALSE_PRICE"
            ReportReason.MISLEADING_INFO -> "MISLEADING_INFO"
            ReportReason.OTHER -> "OTHER"
            ReportReason.PROFESSIONAL -> "PROFESSIONAL"
            ReportReason.UNAVAILABLE -> "UNAVAILABLE"
        }
}
