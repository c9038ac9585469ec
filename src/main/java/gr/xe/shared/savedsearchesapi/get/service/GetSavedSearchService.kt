/*
 * Declares suspending lookups of a single saved search by id, which may be null, and of a user's
 * saved searches.
 */
package gr.xe.shared.savedsearchesapi.get.service

import gr.xe.shared.savedsearchesapi.SavedSearchesApi
import gr.xe.shared.savedsearchesapi.get.service.response.SavedSearch

interface GetSavedSearchService : SavedSearchesApi {

    suspend fun getSavedSearch(appCheckToken: String, searchId: String): SavedSearch<*>?

    suspend fun getSavedSearches(appCheckToken: String, userId: String): List<SavedSearch<*>>

}
