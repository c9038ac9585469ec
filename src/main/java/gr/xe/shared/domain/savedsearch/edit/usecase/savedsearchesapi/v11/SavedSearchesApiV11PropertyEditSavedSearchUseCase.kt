/*
 * Edits a property saved search through the v11 API. It decodes the OAuth token to get the account
 * and user ids, converts the domain filters to a saveable form, and then derives the filters,
 * metadata and sorting request parts from that one converted value. It also maps destinations and
 * frequency, calls the repository, and maps the response back to a PropertySavedSearch. Every
 * collaborator is a constructor parameter with a default, so any of them can be substituted.
 */
package gr.xe.shared.domain.savedsearch.edit.usecase.savedsearchesapi.v11

import gr.xe.shared.data.savedsearchesapi.v11.edit.repository.EditSavedSearchRepository
import gr.xe.shared.domain.login.usecase.GetOAuthAccessTokenPayloadUseCase
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v11.MetadataPropertyMapper
import gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v11.SaveablePropertySearchFiltersMapper
import gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v9.NotificationDestinationMapper
import gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v9.NotificationFrequencyMapper
import gr.xe.shared.domain.savedsearch.edit.usecase.PropertyEditSavedSearchUseCase
import gr.xe.shared.domain.savedsearch.get.usecase.models.PropertySavedSearch
import gr.xe.shared.domain.savedsearch.get.usecase.savedsearchesapi.v11.SavedSearchMapper
import gr.xe.shared.domain.search.model.PropertySearchFilters
import gr.xe.shared.domain.search.usecase.contentapi.v8.PropertyFiltersMapper
import gr.xe.shared.domain.search.usecase.contentapi.v8.PropertySortingMapper

/**
 * filtersMapperProvider is a factory rather than an instance. With the default lambda, a new
 * PropertyFiltersMapper is built, with the given flag, every time it is invoked.
 */
class SavedSearchesApiV11PropertyEditSavedSearchUseCase(
    private val oAuthAccessTokenPayloadUseCase: GetOAuthAccessTokenPayloadUseCase = GetOAuthAccessTokenPayloadUseCase(),
    private val repository: EditSavedSearchRepository = EditSavedSearchRepository(),
    private val saveablePropertySearchFiltersMapper: SaveablePropertySearchFiltersMapper = SaveablePropertySearchFiltersMapper(),
    private val notificationDestinationMapper: NotificationDestinationMapper = NotificationDestinationMapper(),
    private val filtersMapperProvider: (Boolean) -> PropertyFiltersMapper = { PropertyFiltersMapper(it) },
    private val metadataMapper: MetadataPropertyMapper = MetadataPropertyMapper(),
    private val sortingMapper: PropertySortingMapper = PropertySortingMapper(),
    private val notificationFrequencyMapper: NotificationFrequencyMapper = NotificationFrequencyMapper(),
    private val savedSearchMapper: SavedSearchMapper = SavedSearchMapper(),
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
        // This is decoded first, so a failure here propagates before any request is made. Its
        // accountId and userId are the last two repository arguments.
        val oAuthAccessTokenPayload = oAuthAccessTokenPayloadUseCase.getOAuthAccessTokenPayload(oAuthAccessToken)

        // The filters are converted once and reused for three request parts. When searchFilters is
        // null, the filters, metadata and sorting arguments are all null.
        val mappedSearchFilters = searchFilters?.let { with(saveablePropertySearchFiltersMapper) { it.mapTo() } }

        // with brings mapFrom into scope, and mapFrom turns the repository's response into the
        // domain PropertySavedSearch.
        return with(savedSearchMapper) {
            // The literals 1 and 10 are sent unchanged on every edit, and the filters mapper is
            // always created with false.
            repository.editSavedSearch(
                appCheckToken,
                savedSearchId,
                searchName,
                notificationDestinations?.let { with(notificationDestinationMapper) { it.mapTo() } },
                1,
                10,
                mappedSearchFilters?.let { with(filtersMapperProvider(false)) { it.mapTo() } },
                mappedSearchFilters?.let { with(metadataMapper) { it.mapTo() } },
                mappedSearchFilters?.let { with(sortingMapper) { it.mapTo() } },
                with(notificationFrequencyMapper) { notificationFrequency.mapTo() },
                oAuthAccessTokenPayload.accountId,
                oAuthAccessTokenPayload.userId,
            ).mapFrom()
        }
    }

}
