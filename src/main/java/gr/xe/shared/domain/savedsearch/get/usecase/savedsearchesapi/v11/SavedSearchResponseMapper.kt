/*
 * Turns a paginated v11 response of saved searches into a SavedSearchResult, mapping each entry
 * through SavedSearchMapper.
 */
package gr.xe.shared.domain.savedsearch.get.usecase.savedsearchesapi.v11

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.paginatedresponse.model.PaginatedResponse
import gr.xe.shared.data.savedsearchesapi.v11.model.SavedSearch
import gr.xe.shared.domain.savedsearch.get.usecase.models.PropertySavedSearch
import gr.xe.shared.domain.savedsearch.model.Paging
import gr.xe.shared.domain.savedsearch.model.SavedSearchResult

public class SavedSearchResponseMapper(
    private val savedSearchMapper: SavedSearchMapper = SavedSearchMapper(),
) : MapperFrom<SavedSearchResult<PropertySavedSearch>, PaginatedResponse<SavedSearch>> {

    /**
     * Missing fields get defaults, so the result always has paging and a list: a response with
     * neither currentPage nor results yields page 1 and no items.
     */
    override fun PaginatedResponse<SavedSearch>.mapFrom(): SavedSearchResult<PropertySavedSearch> = SavedSearchResult(
        paging = Paging(
            currentPage = currentPage ?: 1,
        ),
        results = with(savedSearchMapper) { results?.map { it.mapFrom() } }.orEmpty(),
    )
}
