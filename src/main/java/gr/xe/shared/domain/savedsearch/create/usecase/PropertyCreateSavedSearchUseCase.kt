/*
 * Declares the contract for creating a property saved search. It matches the jobs contract, except
 * that it takes PropertySearchFilters and has no metadata parameter.
 */
package gr.xe.shared.domain.savedsearch.create.usecase

import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.search.model.PropertySearchFilters

interface PropertyCreateSavedSearchUseCase {
    /**
     * Only the destination list has a default, which is null.
     */
    suspend fun createSavedSearch(
        appCheckToken: String,
        searchName: String,
        notificationDestinations: List<NotificationDestination>? = null,
        filterValues: PropertySearchFilters,
        notificationFrequency: NotificationFrequency,
        oAuthAccessToken: String
    )
}
