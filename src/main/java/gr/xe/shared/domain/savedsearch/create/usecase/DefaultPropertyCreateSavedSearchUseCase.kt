/*
 * Implements property saved-search creation as a pass-through to another
 * PropertyCreateSavedSearchUseCase, which the no-argument constructor sets to the
 * SavedSearchesApiV11 implementation. Unlike the jobs variant, it has no metadata parameter,
 * because the wrapped implementation builds metadata from the filters itself.
 */
package gr.xe.shared.domain.savedsearch.create.usecase

import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v11.SavedSearchesApiV11PropertyCreateSavedSearchUseCase
import gr.xe.shared.domain.search.model.PropertySearchFilters

class DefaultPropertyCreateSavedSearchUseCase(
    internal val useCase: PropertyCreateSavedSearchUseCase,
) : PropertyCreateSavedSearchUseCase {
    constructor() : this(
        useCase = SavedSearchesApiV11PropertyCreateSavedSearchUseCase(),
    )

    override suspend fun createSavedSearch(
        appCheckToken: String,
        searchName: String,
        notificationDestinations: List<NotificationDestination>?,
        filterValues: PropertySearchFilters,
        notificationFrequency: NotificationFrequency,
        oAuthAccessToken: String
    ) {
        // Passes every argument by name without checks or changes, so any validation or failure
        // comes from the wrapped use case.
        useCase.createSavedSearch(
            appCheckToken = appCheckToken,
            searchName = searchName,
            notificationDestinations = notificationDestinations,
            filterValues = filterValues,
            notificationFrequency = notificationFrequency,
            oAuthAccessToken = oAuthAccessToken
        )
    }
}
