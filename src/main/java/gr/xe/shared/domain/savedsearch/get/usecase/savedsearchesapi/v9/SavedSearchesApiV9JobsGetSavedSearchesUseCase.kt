/*
 * Fetches one page of job saved searches for the user behind an OAuth token, then enriches each
 * search with place details looked up for its selected places. The token payload gives the account
 * and user ids for the repository query. The response is mapped into an intermediate result. Each
 * search is then remapped by a resolver built from its own lookups. A final mapper, built from the
 * enriched list, produces the returned result.
 */
package gr.xe.shared.domain.savedsearch.get.usecase.savedsearchesapi.v9

import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails
import gr.xe.shared.data.geoapi.placedetails.usecase.DefaultPlaceDetailsUseCase
import gr.xe.shared.data.geoapi.placedetails.usecase.PlaceDetailsUseCase
import gr.xe.shared.data.savedsearchesapi.v9.get.repository.GetSavedSearchesRepository
import gr.xe.shared.domain.login.usecase.GetOAuthAccessTokenPayloadUseCase
import gr.xe.shared.domain.savedsearch.get.JobsGetSavedSearchesUseCase
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import gr.xe.shared.domain.savedsearch.model.SavedSearchResult

/**
 * The two mappers that need per-call data are passed as factories, so a new instance is built for
 * each search and for each page.
 */
internal class SavedSearchesApiV9JobsGetSavedSearchesUseCase(
    private val oAuthAccessTokenPayloadUseCase: GetOAuthAccessTokenPayloadUseCase,
    private val repository: GetSavedSearchesRepository,
    private val savedSearchResponseMapper: SavedSearchResponseMapper,
    private val placeDetailsUseCase: PlaceDetailsUseCase,
    private val missingPlaceDetailsResolverMapperFactory: (List<PlaceDetails>?) -> MissingPlaceDetailsResolverMapper,
    private val savedSearchResultMapperFactory: (List<JobsSavedSearch>) -> SavedSearchResultMapper,
) : JobsGetSavedSearchesUseCase {

    /**
     * Wires the default implementation of every dependency.
     */
    constructor() : this(
        oAuthAccessTokenPayloadUseCase = GetOAuthAccessTokenPayloadUseCase(),
        repository = GetSavedSearchesRepository(),
        savedSearchResponseMapper = SavedSearchResponseMapper(),
        placeDetailsUseCase = DefaultPlaceDetailsUseCase(),
        missingPlaceDetailsResolverMapperFactory = { MissingPlaceDetailsResolverMapper(it) },
        savedSearchResultMapperFactory = { SavedSearchResultMapper(it) },
    )

    override suspend fun getSavedSearches(
        appCheckToken: String,
        oAuthAccessToken: String,
        page: Int,
        pageSize: Int,
    ): SavedSearchResult<JobsSavedSearch> {
        val payload = oAuthAccessTokenPayloadUseCase.getOAuthAccessTokenPayload(oAuthAccessToken)
        val accountId = payload.accountId
        val userId = payload.userId

        // Only "job_listing" entries are requested, sorted by "updated_at"; page and pageSize are
        // passed through unchanged.
        return repository.getSavedSearches(
            appCheckToken = appCheckToken,
            entryType = "job_listing",
            accountId = accountId,
            userId = userId,
            page = page,
            pageSize = pageSize,
            sortBy = "updated_at",
        ).let { with(savedSearchResponseMapper) { it.mapFrom() } }
            .let { mappedResult ->
                val mappedSearches = mappedResult.results.map { savedSearch ->
                    savedSearch.getMissingPlaceDetailsList(placeDetailsUseCase)
                        .let(missingPlaceDetailsResolverMapperFactory)
                        .let { with(it) { savedSearch.mapFrom() } }
                }
                // The enriched searches are passed in here rather than taken from mappedResult,
                // because mappedResult still holds the unenriched ones.
                with(savedSearchResultMapperFactory(mappedSearches)) { mappedResult.mapFrom() }
            }
    }
}
