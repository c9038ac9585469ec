/*
 * Contract for the list of chosen aggregation filters: they are added and removed through two
 * callbacks, observed as LiveData, stored under a key name, and start as an empty list.
 */
package gr.xe.android.jobsprofs.shared.viewmodel

import androidx.lifecycle.LiveData
import gr.xe.shared.domain.search.model.JobsProfsAggregation

interface JobsProfsSelectedAggregationsViewModel {

    val selectedAggregations: LiveData<List<JobsProfsAggregation>>

    fun onSelectedAggregationAdded(aggregation: JobsProfsAggregation)

    fun onSelectedAggregationRemoved(aggregation: JobsProfsAggregation)

    companion object {
        const val SELECTED_AGGREGATIONS = "selectedAggregations"

        val DEFAULT_SELECTED_AGGREGATIONS = listOf<JobsProfsAggregation>()
    }
}
