/*
 * Pairs one page of results, limited to Ad subtypes, with its paging data.
 */
package gr.xe.shared.domain.search.model

data class SearchResult<T>(
    val paging: Paging,
    val results: List<T>,
) where T : Ad
