/*
 * Contract for creating a property saved search: callers pass filters, a token and optional
 * notification destinations, then read the outcome from a LiveData of Status.
 */
package gr.xe.android.savedsearch.viewmodel.property

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.search.model.PropertySearchFilters

interface PropertyCreateSavedSearchViewModel {

    val createSavedSearchResult: LiveData<Status<Unit>>

    fun createSavedSearch(
        notificationDestinations: Set<NotificationDestination>? = null,
        filterValues: PropertySearchFilters,
        oAuthAccessToken: String
    )

    fun clearSelections()

    companion object {
        // Null by declaration; the nullable type lets it stand where no Status exists.
        val DEFAULT_CREATE_SAVED_SEARCH_RESULT: Status<Unit>? = null
    }
}
