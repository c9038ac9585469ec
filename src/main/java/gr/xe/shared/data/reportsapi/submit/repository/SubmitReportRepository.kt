/*
 * Gives callers one suspend call for reporting an ad. It packs the separate arguments into a
 * Report body and passes that, with the app-check token, to a SubmitReportService, which performs
 * the HTTP request.
 */
package gr.xe.shared.data.reportsapi.submit.repository

import gr.xe.shared.data.reportsapi.submit.service.DefaultSubmitReportService
import gr.xe.shared.data.reportsapi.submit.service.SubmitReportService
import gr.xe.shared.data.reportsapi.submit.service.request.DeviceEvent
import gr.xe.shared.data.reportsapi.submit.service.request.UserEvent
import gr.xe.shared.data.reportsapi.submit.service.request.report.Report

/**
 * Code in this module can pass in its own service through the internal constructor.
 */
public class SubmitReportRepository internal constructor(private val service: SubmitReportService) {
    /**
     * Public callers get a DefaultSubmitReportService with its engine left at the null default.
     */
    public constructor() : this(DefaultSubmitReportService())

    /**
     * Nothing is returned on success, and no exception from the service is caught here, so
     * failures reach the caller.
     */
    public suspend fun submitReport(
        appCheckToken: String,
        adId: String,
        adUrl: String?,
        currentPageUrl: String?,
        deviceEvent: DeviceEvent?,
        reportReasons: List<String>,
        reportDetails: String?,
        reporterEmail: String?,
        userEvent: UserEvent?,
    ) {
        // Arguments are passed by name, so the order of reportReasons and reportDetails, which
        // differs from the parameter list, does not matter.
        service.submitReport(
            appCheckToken = appCheckToken,
            body = Report(
                adId = adId,
                adUrl = adUrl,
                currentPageUrl = currentPageUrl,
                deviceEvent = deviceEvent,
                reportDetails = reportDetails,
                reportReasons = reportReasons,
                reporterEmail = reporterEmail,
                userEvent = userEvent,
            ),
        )
    }
}
