/*
 * Jobs edit entry point that hands every call unchanged to an inner JobsEditSavedSearchUseCase,
 * which defaults to the v9 saved-searches API implementation. Callers depend only on the
 * interface, and the constructor can inject any other backing implementation.
 */
package gr.xe.shared.domain.savedsearch.edit.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.edit.usecase.savedsearchesapi.v9.SavedSearchesApiV9JobsEditSavedSearchUseCase
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import gr.xe.shared.domain.search.model.JobsFilterValues

/**
 * Because useCase is internal, code in the same module can read which implementation is wired in.
 */
class DefaultJobsEditSavedSearchUseCase(
    internal val useCase: JobsEditSavedSearchUseCase = SavedSearchesApiV9JobsEditSavedSearchUseCase(),
) : JobsEditSavedSearchUseCase {

    override suspend fun editSavedSearch(
        appCheckToken: String,
        savedSearchId: String,
        searchName: String,
        notificationDestinations: List<NotificationDestination>?,
        filterValues: JobsFilterValues,
        metadata: Metadata?,
        notificationFrequency: NotificationFrequency,
        oAuthAccessToken: String,
    ): JobsSavedSearch {
        // Arguments are passed by position in declaration order, and four of them are Strings.
        // Reordering parameters in either signature would swap tokens or ids without a compile
        // error. The result and any exception come back untouched.
        return useCase.editSavedSearch(
            appCheckToken,
            savedSearchId,
            searchName,
            notificationDestinations,
            filterValues,
            metadata,
            notificationFrequency,
            oAuthAccessToken,
        )
    }

}
