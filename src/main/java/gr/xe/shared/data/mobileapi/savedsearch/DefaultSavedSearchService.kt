/*
 * Declares an empty SavedSearchService implementation that adds no members of its own.
 */
package gr.xe.shared.data.mobileapi.savedsearch

class DefaultSavedSearchService : SavedSearchService {


}
