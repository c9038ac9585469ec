/*
 * Declares how a jobs saved search is created: createSavedSearch takes filter values and an access
 * token, with destinations and metadata optional, and returns nothing, so its Status is read from
 * createSavedSearchResult.
 */
package gr.xe.android.savedsearch.viewmodel.jobs

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.search.model.JobsFilterValues

interface JobsCreateSavedSearchViewModel {

    fun clearSelections()
    fun createSavedSearch(
        notificationDestinations: Set<NotificationDestination>? = null,
        filterValues: JobsFilterValues,
        metadata: Metadata? = null,
        oAuthAccessToken: String
    )

    val createSavedSearchResult: LiveData<Status<Unit>?>

    companion object {
        val DEFAULT_CREATE_SAVED_SEARCH_RESULT: Status<Unit>? = null
    }
}
