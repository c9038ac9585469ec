/*
 * Packs the details of a user report on an ad into a Report and passes it, with the app check
 * token, to a SubmitReportService. The service defaults to DefaultSubmitReportService unless
 * another is given.
 */
package gr.xe.shared.reportsapi.submit.repository

import gr.xe.shared.reportsapi.submit.service.DefaultSubmitReportService
import gr.xe.shared.reportsapi.submit.service.SubmitReportService
import gr.xe.shared.reportsapi.submit.service.request.DeviceEvent
import gr.xe.shared.reportsapi.submit.service.request.UserEvent
import gr.xe.shared.reportsapi.submit.service.request.report.Report

class SubmitReportRepository(
    private val service: SubmitReportService = DefaultSubmitReportService()
) {
    /**
     * Suspends until the service call ends and returns nothing; any exception thrown by the
     * service goes on to the caller.
     */
    suspend fun submitReport(
        appCheckToken: String,
        adId: String,
        adUrl: String?,
        currentPageUrl: String?,
        deviceEvent: DeviceEvent?,
        reportReasons: List<String>,
        reporterDetails: String?,
        reporterEmail: String?,
        userEvent: UserEvent?
    ) {
        // Named arguments bind each value by name, so the order of this method's parameters need
        // not match Report's.
        service.submitReport(
            appCheckToken,
            Report(
                adId = adId,
                adUrl = adUrl,
                currentPageUrl = currentPageUrl,
                deviceEvent = deviceEvent,
                reporterDetails = reporterDetails,
                reportReasons = reportReasons,
                reporterEmail = reporterEmail,
                userEvent = userEvent,
            )
        )
    }
}
