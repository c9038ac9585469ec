/*
 * Gives a concrete SubmitReportService that uses the interface's default request code as it is.
 */
package gr.xe.shared.reportsapi.submit.service

class DefaultSubmitReportService : SubmitReportService
