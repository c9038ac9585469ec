/*
 * Fetches one page of property saved searches for the account and user named in an OAuth access
 * token. The token is first passed to the payload use case to get the account and user ids, which
 * go with the app check token to the repository. The paginated reply is then mapped to the domain
 * result. The payload lookup must come first, since both ids in the request depend on it.
 */
package gr.xe.shared.domain.savedsearch.get.usecase.savedsearchesapi.v11

import gr.xe.shared.data.savedsearchesapi.v11.get.repository.GetSavedSearchesRepository
import gr.xe.shared.domain.login.usecase.GetOAuthAccessTokenPayloadUseCase
import gr.xe.shared.domain.savedsearch.get.usecase.PropertyGetSavedSearchesUseCase
import gr.xe.shared.domain.savedsearch.get.usecase.models.PropertySavedSearch
import gr.xe.shared.domain.savedsearch.model.SavedSearchResult

/**
 * Each collaborator has a default instance, so callers can build this with no arguments and tests
 * can pass their own.
 */
public class SavedSearchesApiV11PropertyGetSavedSearchesUseCase(
    private val oAuthAccessTokenPayloadUseCase: GetOAuthAccessTokenPayloadUseCase = GetOAuthAccessTokenPayloadUseCase(),
    private val repository: GetSavedSearchesRepository = GetSavedSearchesRepository(),
    private val savedSearchResponseMapper: SavedSearchResponseMapper = SavedSearchResponseMapper(),
) : PropertyGetSavedSearchesUseCase {

    /**
     * Nothing here catches errors, so a failure in the payload lookup or the repository call
     * reaches the caller.
     */
    override suspend fun getSavedSearches(
        appCheckToken: String,
        oAuthAccessToken: String,
        page: Int,
        pageSize: Int,
    ): SavedSearchResult<PropertySavedSearch> {
        val oAuthAccessTokenPayload = oAuthAccessTokenPayloadUseCase.getOAuthAccessTokenPayload(oAuthAccessToken)
        // The with block brings the mapper's mapFrom extension into scope, so the repository
        // response can be mapped in one expression.
        return with(savedSearchResponseMapper) {
            // Entry type and sort are fixed: only property listing searches are asked for, sorted by
            // updated_at. Page and pageSize are passed through unchecked.
            repository.getSavedSearches(
                appCheckToken = appCheckToken,
                entryType = "property_listing",
                accountId = oAuthAccessTokenPayload.accountId,
                userId = oAuthAccessTokenPayload.userId,
                page = page,
                pageSize = pageSize,
                sortBy = "updated_at",
            ).mapFrom()
        }
    }
}
