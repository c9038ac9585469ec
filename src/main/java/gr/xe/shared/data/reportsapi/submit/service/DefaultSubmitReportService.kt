/*
 * Concrete report service whose HTTP engine is null unless one is given.
 */
package gr.xe.shared.data.reportsapi.submit.service

import io.ktor.client.engine.HttpClientEngine

internal class DefaultSubmitReportService(override val httpClientEngine: HttpClientEngine? = null) : SubmitReportService
