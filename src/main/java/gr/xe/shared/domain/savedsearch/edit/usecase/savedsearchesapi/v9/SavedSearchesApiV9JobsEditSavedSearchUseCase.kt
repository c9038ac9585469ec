/*
 * Edits a jobs saved search through the v9 saved-searches repository and returns the stored result
 * as a domain model. The single entry point decodes the OAuth token and converts the filter values
 * once into a saveable form. The filters, metadata and sorting sent to the repository are all
 * derived from that one converted value. The repository's response is mapped back into a
 * JobsSavedSearch, any missing place details are looked up, and a resolver built from them
 * produces the final result.
 */
package gr.xe.shared.domain.savedsearch.edit.usecase.savedsearchesapi.v9

import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails
import gr.xe.shared.data.geoapi.placedetails.usecase.DefaultPlaceDetailsUseCase
import gr.xe.shared.data.geoapi.placedetails.usecase.PlaceDetailsUseCase
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.savedsearchesapi.v9.edit.repository.EditSavedSearchRepository
import gr.xe.shared.data.savedsearchesapi.v9.model.SavedSearch
import gr.xe.shared.domain.login.usecase.GetOAuthAccessTokenPayloadUseCase
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v9.NotificationDestinationMapper
import gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v9.NotificationFrequencyMapper
import gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v9.SaveableFilterValuesMapper
import gr.xe.shared.domain.savedsearch.edit.usecase.JobsEditSavedSearchUseCase
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import gr.xe.shared.domain.savedsearch.get.usecase.savedsearchesapi.v9.MissingPlaceDetailsResolverMapper
import gr.xe.shared.domain.savedsearch.get.usecase.savedsearchesapi.v9.SavedSearchMapper
import gr.xe.shared.domain.savedsearch.get.usecase.savedsearchesapi.v9.getMissingPlaceDetailsList
import gr.xe.shared.domain.search.model.JobsFilterValues
import gr.xe.shared.domain.search.usecase.contentapi.v9.FiltersMapper
import gr.xe.shared.domain.search.usecase.contentapi.v9.MetadataMapper
import gr.xe.shared.domain.search.usecase.contentapi.v9.SortingMapper

/**
 * Holds only injected collaborators, so each call depends only on its arguments and these
 * dependencies; the factory builds a new resolver per call from a list that may be null.
 */
class SavedSearchesApiV9JobsEditSavedSearchUseCase(
    private val oAuthAccessTokenPayloadUseCase: GetOAuthAccessTokenPayloadUseCase,
    private val repository: EditSavedSearchRepository,
    private val saveableFilterValuesMapper: SaveableFilterValuesMapper,
    private val notificationDestinationMapper: NotificationDestinationMapper,
    private val filtersMapper: FiltersMapper,
    private val metadataMapper: MetadataMapper,
    private val sortingMapper: SortingMapper,
    private val notificationFrequencyMapper: NotificationFrequencyMapper,
    private val savedSearchMapper: SavedSearchMapper,
    private val placeDetailsUseCase: PlaceDetailsUseCase,
    private val missingPlaceDetailsResolverMapperFactory: (List<PlaceDetails>?) -> MissingPlaceDetailsResolverMapper,
) : JobsEditSavedSearchUseCase {

    /**
     * Wires default implementations of every collaborator, with the factory simply wrapping the
     * given place-details list in a MissingPlaceDetailsResolverMapper.
     */
    constructor() : this(
        oAuthAccessTokenPayloadUseCase = GetOAuthAccessTokenPayloadUseCase(),
        repository = EditSavedSearchRepository(),
        saveableFilterValuesMapper = SaveableFilterValuesMapper(),
        notificationDestinationMapper = NotificationDestinationMapper(),
        filtersMapper = FiltersMapper(),
        metadataMapper = MetadataMapper(),
        sortingMapper = SortingMapper(),
        notificationFrequencyMapper = NotificationFrequencyMapper(),
        savedSearchMapper = SavedSearchMapper(),
        placeDetailsUseCase = DefaultPlaceDetailsUseCase(),
        missingPlaceDetailsResolverMapperFactory = { missingPlaceDetails ->
            MissingPlaceDetailsResolverMapper(missingPlaceDetails)
        },
    )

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
        // Decoded first because the repository call needs the payload's accountId and userId; if
        // decoding throws, no edit request is made.
        val oAuthAccessTokenPayload = oAuthAccessTokenPayloadUseCase
            .getOAuthAccessTokenPayload(oAuthAccessToken)

        // Converted once and reused by the filters, metadata and sorting mappers below, so all
        // three describe the same saveable value.
        val mappedFilterValue = with(saveableFilterValuesMapper) { filterValues.mapTo() }

        val editedSavedSearch: SavedSearch
        // The receiver from with is the closest implicit receiver, so the unqualified
        // editSavedSearch call goes to the repository instead of recursing into this method.
        with(repository) {
            editedSavedSearch = editSavedSearch(
                appCheckToken = appCheckToken,
                savedSearchId = savedSearchId,
                searchName = searchName,
                contactDetails = notificationDestinations?.let {
                    // Runs only when destinations were given; a null list is passed on as null
                    // contactDetails rather than mapped.
                    with(notificationDestinationMapper) { it.mapTo() }
                },
                1,
                10,
                filters = with(filtersMapper) { mappedFilterValue.mapTo() },
                metadata = with(metadataMapper) { mappedFilterValue.mapTo() },
                sorting = with(sortingMapper) { mappedFilterValue.mapTo() },
                notificationFrequency = with(notificationFrequencyMapper) { notificationFrequency.mapTo() },
                accountId = oAuthAccessTokenPayload.accountId,
                userId = oAuthAccessTokenPayload.userId,
            )
        }

        // Converts the repository's SavedSearch into the jobs domain model before any place
        // details are resolved.
        val editedJobsSavedSearch = with(savedSearchMapper) {
            editedSavedSearch.mapFrom()
        }

        // Uses placeDetailsUseCase to fetch details for places the mapped search lacks; the result
        // may be null, which the factory accepts.
        val missingPlaceDetails = editedJobsSavedSearch.getMissingPlaceDetailsList(
            placeDetailsUseCase = placeDetailsUseCase,
        )

        // Inside this block, mapFrom resolves to the resolver's version, which fills in the
        // fetched place details and returns the final JobsSavedSearch.
        return with(
            missingPlaceDetailsResolverMapperFactory(missingPlaceDetails)
        ) {
            editedJobsSavedSearch.mapFrom()
        }
    }

}
