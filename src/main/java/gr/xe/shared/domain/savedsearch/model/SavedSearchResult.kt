/*
 * Pairs one page of results of any type with its paging.
 */
package gr.xe.shared.domain.savedsearch.model

data class SavedSearchResult<T>(
    val paging: Paging,
    val results: List<T>,
)
