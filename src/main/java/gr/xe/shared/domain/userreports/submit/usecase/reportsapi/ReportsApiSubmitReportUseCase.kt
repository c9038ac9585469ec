/*
 * Submits a report to the reports API by turning domain inputs into request parts and passing them
 * to SubmitReportRepository in one suspending call. Metadata feeds both a DeviceEvent and a
 * UserEvent, each ReportReason becomes its string, and the other arguments pass through unchanged.
 * Every collaborator has a default, so the class can be built with no arguments.
 */
package gr.xe.shared.domain.userreports.submit.usecase.reportsapi

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.reportsapi.submit.repository.SubmitReportRepository
import gr.xe.shared.domain.userreports.submit.usecase.SubmitReportUseCase
import gr.xe.shared.domain.userreports.submit.usecase.models.ReportReason

class ReportsApiSubmitReportUseCase(
    private val submitReportRepository: SubmitReportRepository = SubmitReportRepository(),
    private val reportReasonMapper: ReportReasonMapper = ReportReasonMapper(),
    private val deviceEventMapper: DeviceEventMapper = DeviceEventMapper(),
    private val userEventMapper: UserEventMapper = UserEventMapper(),
) : SubmitReportUseCase {
    override suspend fun submitReport(
        appCheckToken: String,
        adId: String,
        adUrl: String?,
        currentPageUrl: String?,
        reportReasons: List<ReportReason>,
        reportDetails: String?,
        reporterEmail: String?,
        metadata: Metadata,
    ) {
        // map keeps the order and duplicates of reportReasons, and an empty list is sent as an
        // empty list.
        submitReportRepository.submitReport(
            appCheckToken = appCheckToken,
            adId = adId,
            adUrl = adUrl,
            currentPageUrl = currentPageUrl,
            deviceEvent = with(deviceEventMapper) { metadata.mapTo() },
            reportReasons = reportReasons.map { with(reportReasonMapper) { it.mapTo() } },
            reportDetails = reportDetails,
            reporterEmail = reporterEmail,
            userEvent = with(userEventMapper) { metadata.mapTo() },
        )
    }
}
