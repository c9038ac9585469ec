/*
 * Creates a saved jobs search. It reads the account and user ids from the access token, removes
 * keywords from the filter values, maps each part into the request shape, and passes the result to
 * the repository in one call. The filters, metadata and sorting are all built from the same
 * stripped values.
 */
package gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v9

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.savedsearchesapi.v9.create.repository.CreateSavedSearchRepository
import gr.xe.shared.domain.login.usecase.GetOAuthAccessTokenPayloadUseCase
import gr.xe.shared.domain.savedsearch.create.usecase.JobsCreateSavedSearchUseCase
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.search.model.JobsFilterValues
import gr.xe.shared.domain.search.usecase.contentapi.v9.FiltersMapper
import gr.xe.shared.domain.search.usecase.contentapi.v9.MetadataMapper
import gr.xe.shared.domain.search.usecase.contentapi.v9.SortingMapper

internal class SavedSearchesApiV9JobsCreateSavedSearchUseCase(
    private val oAuthAccessTokenPayloadUseCase: GetOAuthAccessTokenPayloadUseCase,
    private val repository: CreateSavedSearchRepository,
    private val saveableFilterValuesMapper: SaveableFilterValuesMapper,
    private val notificationDestinationMapper: NotificationDestinationMapper,
    private val filtersMapper: FiltersMapper,
    private val metadataMapper: MetadataMapper,
    private val sortingMapper: SortingMapper,
    private val notificationFrequencyMapper: NotificationFrequencyMapper
) : JobsCreateSavedSearchUseCase {

    /**
     * Returns nothing; the repository call is the only effect, and any exception from it or from
     * token decoding propagates to the caller.
     */
    override suspend fun createSavedSearch(
        appCheckToken: String,
        searchName: String,
        notificationDestinations: List<NotificationDestination>?,
        filterValues: JobsFilterValues,
        metadata: Metadata?,
        notificationFrequency: NotificationFrequency,
        oAuthAccessToken: String,
    ) {
        // The token is decoded before any mapping, because the request needs its account and user
        // ids.
        val oAuthAccessTokenPayload = oAuthAccessTokenPayloadUseCase.getOAuthAccessTokenPayload(oAuthAccessToken)
        // Later mappers read only this copy, so keywords never reach the stored filters, metadata
        // or sorting.
        val saveableFilterValues = with(saveableFilterValuesMapper) { filterValues.mapTo() }
        // Page 1 and page size 10 are fixed. Null destinations send null contact details, while an
        // empty list sends an empty list.
        repository.createSavedSearch(
            appCheckToken = appCheckToken,
            searchName = searchName,
            contactDetails = notificationDestinations?.let { with(notificationDestinationMapper) { it.mapTo() } },
            page = 1,
            pageSize = 10,
            filters = with(filtersMapper) { saveableFilterValues.mapTo() },
            metadata = with(metadataMapper) { saveableFilterValues.mapTo() },
            sorting = with(sortingMapper) { saveableFilterValues.mapTo() },
            notificationFrequency = with(notificationFrequencyMapper) { notificationFrequency.mapTo() },
            accountId = oAuthAccessTokenPayload.accountId,
            userId = oAuthAccessTokenPayload.userId,
        )
    }

    /**
     * Wires default instances of every collaborator. The primary constructor lets other
     * implementations be passed in instead.
     */
    constructor() : this(
        oAuthAccessTokenPayloadUseCase = GetOAuthAccessTokenPayloadUseCase(),
        repository = CreateSavedSearchRepository(),
        saveableFilterValuesMapper = SaveableFilterValuesMapper(),
        notificationDestinationMapper = NotificationDestinationMapper(),
        filtersMapper = FiltersMapper(),
        metadataMapper = MetadataMapper(),
        sortingMapper = SortingMapper(),
        notificationFrequencyMapper = NotificationFrequencyMapper()
    )
}
