/*
 * Sends an ad report for a vertical through ReportService and returns the response data once
 * throwIfError has passed.
 */
package gr.xe.shared.data.mobileapi.report

import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.throwIfError

class ReportRepository(
    private val reportService: ReportService = DefaultReportService(),
) {
    /**
     * Reads the session counter and session id at call time for the body. The five reason strings
     * may be null and go unchanged to ReportListingBody.create. The nullable Int result is the
     * response's data field.
     */
    suspend fun reportAd(
        vertical: String,
        token: String,
        id: String,
        itemType: String,
        notAvailable: String?,
        wrongPrice: String?,
        wrongContent: String?,
        misleading: String?,
        misc: String?,
    ): Int? = reportService.reportAd(
        vertical,
        ReportListingBody.create(
            MobileApi.Session.sessionCounter(),
            MobileApi.Session.sessionId(),
            token,
            id,
            itemType,
            notAvailable,
            wrongPrice,
            wrongContent,
            misleading,
            misc,
        ),
    ).throwIfError().data
}
