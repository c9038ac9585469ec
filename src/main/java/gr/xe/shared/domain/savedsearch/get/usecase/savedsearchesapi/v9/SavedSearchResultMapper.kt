package gr.xe.shared.domain.savedsearch.get.usecase.savedsearchesapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import gr.xe.shared.domain.savedsearch.model.SavedSearchResult

/**
 * A mapper responsible for transforming an existing [SavedSearchResult] by replacing its
 * list of items.
 *
 * @param newResults The new list of [JobsSavedSearch] items to be applied.
 */
class SavedSearchResultMapper(
    private val newResults: List<JobsSavedSearch>,
) : MapperFrom<SavedSearchResult<JobsSavedSearch>, SavedSearchResult<JobsSavedSearch>> {

    /**
     * Paging is kept and only the items change, so the new items must belong to the same page. The
     * arguments are positional and depend on paging coming before items in the copy parameters.
     */
    override fun SavedSearchResult<JobsSavedSearch>.mapFrom() = copy(
        paging,
        newResults
    )
}
