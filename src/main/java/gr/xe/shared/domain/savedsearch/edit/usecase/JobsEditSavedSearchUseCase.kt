/*
 * Contract for editing a jobs saved search. Callers give the tokens, the id, a new name, filter
 * values and a frequency, and get back the updated JobsSavedSearch.
 */
package gr.xe.shared.domain.savedsearch.edit.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import gr.xe.shared.domain.search.model.JobsFilterValues

interface JobsEditSavedSearchUseCase {

    /**
     * Destinations and metadata default to null here. Kotlin overrides inherit these defaults, so
     * callers may leave them out on any implementation.
     */
    suspend fun editSavedSearch(
        appCheckToken: String,
        savedSearchId: String,
        searchName: String,
        notificationDestinations: List<NotificationDestination>? = null,
        filterValues: JobsFilterValues,
        metadata: Metadata? = null,
        notificationFrequency: NotificationFrequency,
        oAuthAccessToken: String,
    ): JobsSavedSearch

}
