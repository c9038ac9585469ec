/*
 * Wraps a saved-search service with suspend calls that create, delete, fetch one or list saved
 * searches. Each call builds a request body stamped with the session counter and session id from
 * MobileApi.Session, sends it, passes the response through throwIfError and returns only its data.
 */
package gr.xe.shared.data.mobileapi.savedsearch

import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.throwIfError
import gr.xe.shared.data.verticals.BusinessVertical

/**
 * The service is a constructor parameter with a default instance, so another implementation can be
 * supplied.
 */
class SavedSearchRepository(
    val mobileApi: SavedSearchService = DefaultSavedSearchService()
) {

    suspend fun createSavedSearch(
        vertical: BusinessVertical,
        filters: FiltersMobileApi,
        searchName: String?,
        notificationDays: Int?,
        realtime: String?,
        mediaTypes: List<String>?,
        accessToken: String?,
    ): SavedSearchMobileApi {
        // Session values are read when the body is built, so each request carries the session
        // state current at that moment.
        return mobileApi.createSavedSearch(
            vertical,
            CreateSavedSearchBody.create(
                counter = MobileApi.Session.sessionCounter(),
                sessionId = MobileApi.Session.sessionId(),
                filters = filters,
                searchName = searchName,
                notificationDays = notificationDays,
                accessToken = accessToken,
                realtime = realtime,
                mediaTypes = mediaTypes
            ),
        ).throwIfError()
            .data
    }

    suspend fun deleteSavedSearch(
        savedSearchId: String
    ): Int {
        // Unlike the other calls, no vertical is sent; the body holds only the session values and
        // the search id.
        return mobileApi.deleteSavedSearch(
            DeleteSavedSearchBody.create(
                counter = MobileApi.Session.sessionCounter(),
                sessionId = MobileApi.Session.sessionId(),
                searchId = savedSearchId
            ),
        ).throwIfError()
            .data
    }

    suspend fun getSavedSearch(
        token: String,
        vertical: String,
        savedSearchId: String
    ): SavedSearchMobileApi {
        return mobileApi.getSavedSearch(
            vertical,
            GetSavedSearchInfoBody.create(
                savedSearchId,
                MobileApi.Session.sessionCounter(),
                MobileApi.Session.sessionId(),
                token
            )
        ).throwIfError()
            .data
    }

    suspend fun getSavedSearches(
        token: String,
        vertical: String
    ): List<SavedSearchMobileApi> {
        return mobileApi.getSavedSearches(
            vertical,
            GetSavedSearchesInfoBody.create(
                MobileApi.Session.sessionCounter(),
                MobileApi.Session.sessionId(),
                token
            )
        ).throwIfError()
            .data
    }
}
