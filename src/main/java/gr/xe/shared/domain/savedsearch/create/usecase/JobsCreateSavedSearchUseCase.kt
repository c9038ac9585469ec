/*
 * Declares the contract for creating a jobs saved search from filter values, a name, a
 * notification frequency and two tokens.
 */
package gr.xe.shared.domain.savedsearch.create.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.search.model.JobsFilterValues

interface JobsCreateSavedSearchUseCase {
    /**
     * Destinations and metadata default to null, and overriding implementations inherit those
     * defaults, so callers may omit both.
     */
    suspend fun createSavedSearch(
        appCheckToken: String,
        searchName: String,
        notificationDestinations: List<NotificationDestination>? = null,
        filterValues: JobsFilterValues,
        metadata: Metadata? = null,
        notificationFrequency: NotificationFrequency,
        oAuthAccessToken: String
    )
}
