/*
 * Turns the caller's notification choices into the raw values the repository sends, and wraps the
 * outcome in Status. Any Throwable from the repository comes back as a failure instead of being
 * thrown.
 */
package gr.xe.shared.data.mobileapi.savedsearch

import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.verticals.BusinessVertical

class CreateSavedSearchUseCase(
    private val repository: SavedSearchRepository = SavedSearchRepository(),
) {

    suspend fun createSavedSearch(
        vertical: BusinessVertical,
        filters: FiltersMobileApi,
        searchName: String?,
        notificationDays: SavedSearchNotificationFrequency?,
        mediaTypes: Set<SavedSearchNotificationMedium>?,
        accessToken: String?,
    ): Status<SavedSearchMobileApi> = try {
        val notifyDays = notificationDays?.id
        // Realtime delivery is only requested for instant notifications
        val realtime = if (notificationDays == SavedSearchNotificationFrequency.INSTANT) "1" else "0"
        // A null set stays null, while an empty set becomes an empty list; the list order follows
        // the set's iteration order.
        val mediatypes = mediaTypes?.map { it.id }
        val result = repository.createSavedSearch(
            vertical,
            filters,
            searchName,
            notifyDays,
            realtime,
            mediatypes,
            accessToken
        )
        Status.success(result)
    } catch (tr: Throwable) {
        Status.failure(tr)
    }
}
