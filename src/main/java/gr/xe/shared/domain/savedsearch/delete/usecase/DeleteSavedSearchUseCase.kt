/*
 * Suspending contract for deleting one saved search by id.
 */
package gr.xe.shared.domain.savedsearch.delete.usecase

interface DeleteSavedSearchUseCase {
    suspend fun deleteSavedSearch(appCheckToken: String, savedSearchId: String)
}
