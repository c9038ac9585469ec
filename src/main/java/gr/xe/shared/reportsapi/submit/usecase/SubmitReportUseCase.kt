/*
 * Turns a report from the UI layer into one repository call. It splits the shared Metadata into a
 * DeviceEvent and a UserEvent, maps each ReportReason to its string id, and passes the other
 * arguments through unchanged. The repository is a constructor parameter that defaults to a new
 * SubmitReportRepository, so another one can be supplied.
 */
package gr.xe.shared.reportsapi.submit.usecase

import gr.xe.shared.events.metadata.Metadata
import gr.xe.shared.reportsapi.submit.repository.SubmitReportRepository
import gr.xe.shared.reportsapi.submit.service.request.DeviceEvent
import gr.xe.shared.reportsapi.submit.service.request.UserEvent
import gr.xe.shared.reportsapi.submit.usecase.models.ReportReason
import gr.xe.shared.reportsapi.submit.usecase.models.id

@Suppress("LongParameterList")
class SubmitReportUseCase(
    private val submitReportRepository: SubmitReportRepository = SubmitReportRepository(),
) {
    suspend fun submitReport(
        appCheckToken: String,
        adId: String,
        adUrl: String?,
        currentPageUrl: String?,
        reportReasons: List<ReportReason>,
        reportDetails: String?,
        reporterEmail: String?,
        metadata: Metadata,
    ) {
        val device = DeviceEvent(
            category = metadata.deviceCategory,
            language = metadata.deviceLanguage,
            os = metadata.deviceOs,
            size = metadata.deviceSize,
            userAgent = metadata.deviceUserAgent,
        )
        // The visitor id is sent as partyId, kept apart from userId.
        val user = UserEvent(
            isPremium = metadata.isUserPremium,
            partyId = metadata.visitorId,
            userId = metadata.userId,
        )
        // Order and duplicates are kept, and an empty list sends an empty id list.
        val reportReasonsIds = reportReasons.map { it.id }
        submitReportRepository.submitReport(
            appCheckToken = appCheckToken,
            adId = adId,
            adUrl = adUrl,
            currentPageUrl = currentPageUrl,
            device = device,
            reportReasons = reportReasonsIds,
            reportDetails = reportDetails,
            reporterEmail = reporterEmail,
            user = user,
        )
    }
}
