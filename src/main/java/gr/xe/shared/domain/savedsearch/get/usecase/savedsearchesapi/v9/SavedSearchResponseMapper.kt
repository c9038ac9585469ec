/*
 * Turns one page of saved searches from the API into a SavedSearchResult, mapping every item with
 * SavedSearchMapper and carrying only the current page number into Paging.
 */
package gr.xe.shared.domain.savedsearch.get.usecase.savedsearchesapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.paginatedresponse.model.PaginatedResponse
import gr.xe.shared.data.savedsearchesapi.v9.model.SavedSearch
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import gr.xe.shared.domain.savedsearch.model.Paging
import gr.xe.shared.domain.savedsearch.model.SavedSearchResult

/**
 * Maps the paginated API response to the domain model.
 *
 * @param savedSearchMapper The mapper for individual saved search items.
 */
class SavedSearchResponseMapper(
    private val savedSearchMapper: SavedSearchMapper = SavedSearchMapper()
) : MapperFrom<SavedSearchResult<JobsSavedSearch>, PaginatedResponse<SavedSearch>> {

    /**
     * A missing currentPage becomes 1, and a null results list becomes an empty list rather than
     * null.
     */
    override fun PaginatedResponse<SavedSearch>.mapFrom() =
        SavedSearchResult(
            paging = Paging(
                currentPage = currentPage ?: 1,
            ),
            results = with(savedSearchMapper) {
                // Here it.mapFrom() resolves to SavedSearchMapper's extension because of the
                // enclosing with.
                this@mapFrom.results?.map { it.mapFrom() }
            }.orEmpty(),
        )
}
