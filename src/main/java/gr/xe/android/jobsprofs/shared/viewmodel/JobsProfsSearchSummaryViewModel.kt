package gr.xe.android.jobsprofs.shared.viewmodel

import androidx.lifecycle.LiveData

import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.search.model.JobsProfsSearchSummaryResult

interface JobsProfsSearchSummaryViewModel<SEARCH_SUMMARY_RESULT : JobsProfsSearchSummaryResult> {

    @Suppress("PropertyName", "VariableNaming")
    val searchSummaryResult: LiveData<Status<SEARCH_SUMMARY_RESULT>>

    /**
     * Whether the search summary service should be executed.
     */
    val shouldExecuteSearchSummary: LiveData<Boolean>

    /**
     * Call the search summary service.
     * @param metadata metadata for the search summary service, may be null
     */
    fun searchSummary(metadata: Metadata?)

    companion object {
        // Debounce delay in milliseconds before the search summary request runs, here 300 ms.
        const val SEARCH_SUMMARY_DEBOUNCE_TIMER = 300L
        @Suppress("unused")
        const val SEARCH_SUMMARY_RESULT = "searchSummaryResult"
    }
}
