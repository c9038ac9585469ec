/*
 * Contract for editing a property saved search that returns the updated PropertySavedSearch.
 * Unlike the jobs variant, it has no metadata and its filters are nullable.
 */
package gr.xe.shared.domain.savedsearch.edit.usecase

import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.get.usecase.models.PropertySavedSearch
import gr.xe.shared.domain.search.model.PropertySearchFilters

interface PropertyEditSavedSearchUseCase {

    /**
     * Only notificationDestinations has a default. searchFilters is nullable but must still be
     * passed explicitly, even as null.
     */
    suspend fun editSavedSearch(
        appCheckToken: String,
        savedSearchId: String,
        searchName: String,
        notificationDestinations: List<NotificationDestination>? = null,
        searchFilters: PropertySearchFilters?,
        notificationFrequency: NotificationFrequency,
        oAuthAccessToken: String,
    ): PropertySavedSearch

}
