/*
 * Wraps the repository's create call: it turns the optional notification frequency and media into
 * ids and a daily flag, and returns the outcome as a Status instead of throwing.
 */
package gr.xe.shared.mobileapi.savedsearch

import gr.xe.kotlinx.request.Status
import gr.xe.shared.verticals.BusinessVertical

class CreateSavedSearchUseCase(
    private val repository: SavedSearchRepository = SavedSearchRepository()
) {

    suspend fun createSavedSearch(
        vertical: BusinessVertical,
        filters: FiltersMobileApi,
        searchName: String?,
        notificationDays: SavedSearchNotificationFrequency?,
        mediaTypes: Set<SavedSearchNotificationMedium>?,
        accessToken: String?
    ): Status<SavedSearchMobileApi> {
        // Any exception from getId or the repository, cancellation included, becomes a failure
        // Status.
        return runCatching {
            val frequencyId = notificationDays?.let {
                getId(it)
            }
            // The flag is "1" only for INSTANT, and a null frequency also gives "0".
            val isDaily = if (notificationDays == SavedSearchNotificationFrequency.INSTANT) "1" else "0"

            // A null set stays null rather than becoming an empty list.
            val mediaIds = mediaTypes?.map { getId(it) }

            repository.createSavedSearch(vertical, filters, searchName, frequencyId, isDaily, mediaIds, accessToken)
        }.fold(
            onSuccess = {
                Status.success(data = it)
            },
            onFailure = {
                Status.failure(throwable = it)
            }
        )
    }
}
