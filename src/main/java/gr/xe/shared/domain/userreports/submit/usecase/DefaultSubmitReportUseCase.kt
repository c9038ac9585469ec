/*
 * Forwards each report submission unchanged to a wrapped SubmitReportUseCase, which defaults to
 * the reports API implementation.
 */
package gr.xe.shared.domain.userreports.submit.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.userreports.submit.usecase.models.ReportReason
import gr.xe.shared.domain.userreports.submit.usecase.reportsapi.ReportsApiSubmitReportUseCase

/**
 * Another implementation can be passed in through the constructor, and useCase stays visible
 * within the module.
 */
class DefaultSubmitReportUseCase(internal val useCase: SubmitReportUseCase = ReportsApiSubmitReportUseCase()) :
    SubmitReportUseCase {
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
        // Named arguments matter here because adUrl, currentPageUrl, reportDetails and
        // reporterEmail all share type String?, so positional passing could swap them unnoticed.
        useCase.submitReport(
            appCheckToken = appCheckToken,
            adId = adId,
            adUrl = adUrl,
            currentPageUrl = currentPageUrl,
            reportReasons = reportReasons,
            reportDetails = reportDetails,
            reporterEmail = reporterEmail,
            metadata = metadata,
        )
    }
}
