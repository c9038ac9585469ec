/*
 * Supplies the ReportService that ReportRepository uses when none is passed.
 */
package gr.xe.shared.data.mobileapi.report

class DefaultReportService : ReportService
