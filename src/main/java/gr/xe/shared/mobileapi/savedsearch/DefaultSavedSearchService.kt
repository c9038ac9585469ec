/*
 * Implements SavedSearchService without overriding any member, so only the interface's own
 * implementations apply.
 */
package gr.xe.shared.mobileapi.savedsearch

class DefaultSavedSearchService : SavedSearchService
