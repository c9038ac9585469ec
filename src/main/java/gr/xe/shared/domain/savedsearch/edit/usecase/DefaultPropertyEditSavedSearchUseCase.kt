/*
 * Property edit entry point that hands each call straight to an inner
 * PropertyEditSavedSearchUseCase, which defaults to the v11 saved-searches API implementation.
 * Callers see one stable type whatever backend is injected.
 */
package gr.xe.shared.domain.savedsearch.edit.usecase

import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.edit.usecase.savedsearchesapi.v11.SavedSearchesApiV11PropertyEditSavedSearchUseCase
import gr.xe.shared.domain.savedsearch.get.usecase.models.PropertySavedSearch
import gr.xe.shared.domain.search.model.PropertySearchFilters

class DefaultPropertyEditSavedSearchUseCase(
    internal val useCase: PropertyEditSavedSearchUseCase = SavedSearchesApiV11PropertyEditSavedSearchUseCase(),
) : PropertyEditSavedSearchUseCase {

    override suspend fun editSavedSearch(
        appCheckToken: String,
        savedSearchId: String,
        searchName: String,
        notificationDestinations: List<NotificationDestination>?,
        searchFilters: PropertySearchFilters?,
        notificationFrequency: NotificationFrequency,
        oAuthAccessToken: String,
    ): PropertySavedSearch {
        // Arguments are passed by position, so the parameter order here must match the
        // interface's. Null destinations or null filters go through as null, and the returned
        // PropertySavedSearch is not altered.
        return useCase.editSavedSearch(
            appCheckToken,
            savedSearchId,
            searchName,
            notificationDestinations,
            searchFilters,
            notificationFrequency,
            oAuthAccessToken,
        )
    }

}
