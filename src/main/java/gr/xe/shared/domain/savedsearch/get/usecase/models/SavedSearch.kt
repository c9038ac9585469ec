/*
 * Sealed supertype shared by the jobs and property saved-search models, exposing their id.
 */
package gr.xe.shared.domain.savedsearch.get.usecase.models

sealed interface SavedSearch {
    val id: String
}
