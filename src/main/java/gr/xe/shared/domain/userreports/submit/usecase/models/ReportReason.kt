/*
 * Reasons attached to a submitted report, sent as strings by ReportReasonMapper.
 */
package gr.xe.shared.domain.userreports.submit.usecase.models

enum class ReportReason {
    FALSE_PRICE,
    MISLEADING_INFO,
    OTHER,
    PROFESSIONAL,
    UNAVAILABLE,
}
