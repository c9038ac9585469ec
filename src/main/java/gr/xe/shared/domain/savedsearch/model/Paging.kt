/*
 * Holds the current page number of a saved-search result.
 */
package gr.xe.shared.domain.savedsearch.model

data class Paging(
    val currentPage: Int
)
