/*
 * Pairs one list of typed ads with its paging data.
 */
package gr.xe.shared.contentapi.search.usecase.result

import gr.xe.shared.contentapi.search.usecase.ad.Ad

data class SearchResult<T : Ad>(
    val paging: Paging,
    val results: List<T>
)
