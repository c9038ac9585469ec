/*
 * Contract for the selected reasons: an observable set, an add/remove callback, and the
 * saved-state key with its default.
 */
package gr.xe.android.property.details.reportform.vm

import androidx.lifecycle.LiveData

interface ReportReasonsViewModel {
    val selectedReportReasons: LiveData<Set<ReportReasonUi>>
    fun onReportReasonsChanged(reportReason: ReportReasonUi, isAdded: Boolean)

    companion object {
        // An empty set means no reason is selected.
        val DEFAULT_REPORT_REASONS_VALUE = emptySet<ReportReasonUi>()
        const val REPORT_REASONS: String = "selectedReportReasons"
    }
}
