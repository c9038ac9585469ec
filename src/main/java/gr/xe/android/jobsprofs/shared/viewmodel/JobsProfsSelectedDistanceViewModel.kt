/*
 * Contract for the chosen distance option. It is exposed as a StateFlow, so a value is always
 * present, is changed through one callback, and defaults to FIVE.
 */
package gr.xe.android.jobsprofs.shared.viewmodel

import gr.xe.shared.domain.search.model.JobsDistanceOption
import kotlinx.coroutines.flow.StateFlow

interface JobsProfsSelectedDistanceViewModel {

    val selectedDistance: StateFlow<JobsDistanceOption>

    fun onSelectedDistanceChanged(distance: JobsDistanceOption)

    companion object {

        const val SELECTED_DISTANCE_EXTRA = "selectedDistanceExtra"

        val DEFAULT_SELECTED_DISTANCE = JobsDistanceOption.FIVE
    }
}
