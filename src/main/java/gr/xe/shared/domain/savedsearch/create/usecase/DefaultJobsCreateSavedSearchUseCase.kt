/*
 * Implements jobs saved-search creation by passing every call unchanged to another
 * JobsCreateSavedSearchUseCase. The no-argument constructor picks the SavedSearchesApiV9
 * implementation. The primary constructor accepts any implementation, so callers and tests can
 * swap it.
 */
package gr.xe.shared.domain.savedsearch.create.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v9.SavedSearchesApiV9JobsCreateSavedSearchUseCase
import gr.xe.shared.domain.search.model.JobsFilterValues

class DefaultJobsCreateSavedSearchUseCase(
    internal val useCase: JobsCreateSavedSearchUseCase,
) : JobsCreateSavedSearchUseCase {
    constructor() : this(
        useCase = SavedSearchesApiV9JobsCreateSavedSearchUseCase(),
    )

    override suspend fun createSavedSearch(
        appCheckToken: String,
        searchName: String,
        notificationDestinations: List<NotificationDestination>?,
        filterValues: JobsFilterValues,
        metadata: Metadata?,
        notificationFrequency: NotificationFrequency,
        oAuthAccessToken: String
    ) {
        // Forwards all seven arguments by name, including a null metadata or destination list, and
        // returns or throws whatever the wrapped use case does.
        useCase.createSavedSearch(
            appCheckToken = appCheckToken,
            searchName = searchName,
            notificationDestinations = notificationDestinations,
            filterValues = filterValues,
            metadata = metadata,
            notificationFrequency = notificationFrequency,
            oAuthAccessToken = oAuthAccessToken
        )
    }
}
