/*
 * Declares editing of a jobs saved search: editSavedSearch takes a token, name, destinations and
 * frequency but no search id, so the implementation decides which search it edits, and a Status
 * carrying a JobsSavedSearch is exposed as LiveData.
 */
package gr.xe.android.savedsearch.viewmodel.jobs

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import kotlinx.coroutines.flow.MutableStateFlow

interface JobsEditSavedSearchViewModel {

    fun clearEditSavedSearchResultValue()

    fun editSavedSearch(
        oAuthAccessToken: String,
        searchName: String,
        notificationDestinations: Set<NotificationDestination>?,
        metadata: Metadata? = null,
        notificationFrequency: NotificationFrequency
    )

    val editSavedSearchResult: LiveData<Status<JobsSavedSearch>>

    /**
     * Declared mutable, so any holder of this interface can replace the map.
     */
    val editedSavedSearches: MutableStateFlow<Map<String, JobsSavedSearch>>

    companion object {
        val DEFAULT_EDIT_SAVED_SEARCH_RESULT: Status<JobsSavedSearch>? = null
    }
}
