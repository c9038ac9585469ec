/*
 * Creates a property saved search by turning domain inputs into request parts and sending them
 * through CreateSavedSearchRepository. The access token is decoded into account and user ids. The
 * filters are first turned into a saveable form, and that form then feeds the filter, metadata and
 * sorting mappers. Every collaborator comes through the primary constructor, and the no-argument
 * constructor builds default instances of each.
 */
package gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v11

import gr.xe.shared.data.savedsearchesapi.v11.create.repository.CreateSavedSearchRepository
import gr.xe.shared.domain.login.usecase.GetOAuthAccessTokenPayloadUseCase
import gr.xe.shared.domain.savedsearch.create.usecase.PropertyCreateSavedSearchUseCase
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v9.NotificationDestinationMapper
import gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v9.NotificationFrequencyMapper
import gr.xe.shared.domain.search.model.PropertySearchFilters
import gr.xe.shared.domain.search.usecase.contentapi.v8.PropertyFiltersMapper
import gr.xe.shared.domain.search.usecase.contentapi.v8.PropertySortingMapper

/**
 * Use case for creating a saved search for the [PublicationType.PROPERTY].
 */
@Suppress("LongParameterList")
internal class SavedSearchesApiV11PropertyCreateSavedSearchUseCase(
    private val oAuthAccessTokenPayloadUseCase: GetOAuthAccessTokenPayloadUseCase,
    private val repository: CreateSavedSearchRepository,
    private val propertyFilterValuesMapper: SaveablePropertySearchFiltersMapper,
    private val notificationDestinationMapper: NotificationDestinationMapper,
    private val filtersMapperProvider: (authenticated: Boolean) -> PropertyFiltersMapper,
    private val metadataMapper: MetadataPropertyMapper,
    private val sortingMapper: PropertySortingMapper,
    private val notificationFrequencyMapper: NotificationFrequencyMapper
) : PropertyCreateSavedSearchUseCase {

    /**
     * The filter mapper is supplied as a factory because PropertyFiltersMapper takes an
     * authenticated flag when it is constructed.
     */
    constructor() : this(
        // domain -> data
        oAuthAccessTokenPayloadUseCase = GetOAuthAccessTokenPayloadUseCase(),

        // data
        repository = CreateSavedSearchRepository(),

        // domain mappers
        propertyFilterValuesMapper = SaveablePropertySearchFiltersMapper(),
        notificationDestinationMapper = NotificationDestinationMapper(),
        filtersMapperProvider = { authenticated -> PropertyFiltersMapper(authenticated) },
        metadataMapper = MetadataPropertyMapper(),
        sortingMapper = PropertySortingMapper(),
        notificationFrequencyMapper = NotificationFrequencyMapper()
    )

    override suspend fun createSavedSearch(
        appCheckToken: String,
        searchName: String,
        notificationDestinations: List<NotificationDestination>?,
        filterValues: PropertySearchFilters,
        notificationFrequency: NotificationFrequency,
        oAuthAccessToken: String
    ) {
        // The payload supplies the accountId and userId sent with the request, and this step runs
        // before any mapping.
        val oAuthAccessTokenPayload = oAuthAccessTokenPayloadUseCase.getOAuthAccessTokenPayload(oAuthAccessToken)

        // The filter, metadata and sorting mappers all read this saveable form rather than the raw
        // filterValues, so it must be built first.
        val propertySearchFilters = with(propertyFilterValuesMapper) { filterValues.mapTo() }
        // A null destination list stays null and reaches the repository as null contactDetails,
        // while an empty list is still mapped.
        val notificationDestinations = notificationDestinations?.let { destinations ->
            with(notificationDestinationMapper) { destinations.mapTo() }
        }
        // Page 1 and a page size of 10 are fixed request values that do not depend on the inputs.
        val page = 1
        val limit = 10
        // A new filter mapper is created on each call, with authenticated set to false.
        val filters = with(filtersMapperProvider(false)) {
            propertySearchFilters.mapTo()
        }
        // MetadataPropertyMapper ignores the filter values, so the metadata is the same for every
        // property saved search.
        val metadata = with(metadataMapper) { propertySearchFilters.mapTo() }
        val sorting = with(sortingMapper) { propertySearchFilters.mapTo() }

        repository.createSavedSearch(
            appCheckToken = appCheckToken,
            searchName = searchName,
            contactDetails = notificationDestinations,
            page = page,
            pageSize = limit,
            metadata = metadata,
            filters = filters,
            sorting = sorting,
            notificationFrequency = with(notificationFrequencyMapper) { notificationFrequency.mapTo() },
            accountId = oAuthAccessTokenPayload.accountId,
            userId = oAuthAccessTokenPayload.userId
        )
    }
}
