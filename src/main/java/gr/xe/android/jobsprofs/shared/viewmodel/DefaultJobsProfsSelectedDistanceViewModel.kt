/*
 * Stores the chosen distance in a SavedStateHandle-backed property that starts at
 * DEFAULT_SELECTED_DISTANCE. The value is exposed as a StateFlow and updated by
 * onSelectedDistanceChanged.
 */
package gr.xe.android.jobsprofs.shared.viewmodel

import androidx.lifecycle.SavedStateHandle

import gr.xe.androidx.savedstatehandle.stateFlowOf
import gr.xe.androidx.savedstatehandle.value
import gr.xe.shared.domain.search.model.JobsDistanceOption

import kotlinx.coroutines.flow.StateFlow

class DefaultJobsProfsSelectedDistanceViewModel(
    private val savedState: SavedStateHandle
) : JobsProfsSelectedDistanceViewModel {

    private var selectedDistanceValue by savedState.value(JobsProfsSelectedDistanceViewModel.DEFAULT_SELECTED_DISTANCE)

    /**
     * stateFlowOf is called on every read of this property rather than once.
     */
    override val selectedDistance: StateFlow<JobsDistanceOption>
        get() = savedState.stateFlowOf(::selectedDistanceValue)

    override fun onSelectedDistanceChanged(distance: JobsDistanceOption) {
        selectedDistanceValue = distance
    }
}
