/*
 * Wraps each saved-search repository call for one vertical in a Status, so a thrown error comes
 * back as a failure value instead of propagating. Subclasses supply the vertical, and the
 * repository defaults to a new instance.
 */
package gr.xe.shared.data.mobileapi.savedsearch

import gr.xe.kotlinx.request.Status

abstract class SavedSearchUseCase(
    private val repository: SavedSearchRepository = SavedSearchRepository(),
    private val vertical: String
) {
    suspend fun getSavedSearches(token: String): Status<List<SavedSearchMobileApi>> = try {
        val list = repository.getSavedSearches(token = token, vertical = vertical)
        Status.success(list)
    } catch (t: Throwable) {
        Status.failure(t)
    }

    suspend fun getSavedSearch(token: String, savedSearchId: String): Status<SavedSearchMobileApi> = try {
        val result = repository.getSavedSearch(
            token = token,
            vertical = vertical,
            savedSearchId = savedSearchId,
        )
        Status.success(result)
    } catch (t: Throwable) {
        Status.failure(t)
    }

    /**
     * Unlike the two reads, the delete passes neither a token nor the vertical to the repository.
     */
    suspend fun deleteSavedSearch(savedSearchId: String): Status<Int> = try {
        val repositoryStatus = repository.deleteSavedSearch(savedSearchId)
        // Any result other than 1 is reported as a failure
        if (repositoryStatus != 1) {
            // The bare Throwable carries no message, so callers learn only that the delete failed.
            throw Throwable()
        }
        Status.success(repositoryStatus)
    } catch (t: Throwable) {
        Status.failure(t)
    }

}
