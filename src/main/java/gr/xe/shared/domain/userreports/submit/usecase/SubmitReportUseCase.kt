/*
 * Suspending contract for submitting a report on an ad: appCheckToken, adId, reportReasons and
 * metadata are required, while the URLs, details and email may be null.
 */
package gr.xe.shared.domain.userreports.submit.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.userreports.submit.usecase.models.ReportReason

interface SubmitReportUseCase {
    suspend fun submitReport(
        appCheckToken: String,
        adId: String,
        adUrl: String?,
        currentPageUrl: String?,
        reportReasons: List<ReportReason>,
        reportDetails: String?,
        reporterEmail: String?,
        metadata: Metadata,
    )
}
