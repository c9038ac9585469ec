/*
 * Binds the shared report use case to the "property" vertical string.
 */
package gr.xe.android.property.usecase

import gr.xe.shared.data.mobileapi.report.ReportUseCase

class PropertyReportUseCase : ReportUseCase(
    vertical = "property"
)
