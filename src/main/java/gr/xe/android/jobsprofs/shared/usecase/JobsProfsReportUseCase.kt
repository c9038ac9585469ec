/*
 * A report use case fixed to the jobs vertical, overriding nothing.
 */
package gr.xe.android.jobsprofs.shared.usecase

import gr.xe.shared.data.mobileapi.report.ReportUseCase

class JobsProfsReportUseCase : ReportUseCase(vertical = "jobs")
