/*
 * Defines paged property search and a summary call on top of SearchUseCase, which this interface
 * extends. DefaultPropertySearchUseCase forwards both calls to a v8 content API implementation.
 */
package gr.xe.shared.domain.search.usecase

import gr.xe.shared.data.contentapi.search.usecase.SearchUseCase
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.search.model.PropertyAd
import gr.xe.shared.domain.search.model.PropertySearchFilters
import gr.xe.shared.domain.search.model.SearchResult

public interface PropertySearchUseCase : SearchUseCase {

    public suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        filters: PropertySearchFilters,
        metadata: Metadata?
    ): SearchResult<PropertyAd>

    /**
     * Returns a bare Int rather than a summary object, unlike the jobs and professionals
     * contracts.
     */
    public suspend fun searchSummary(
        appCheckToken: String,
        filters: PropertySearchFilters,
        metadata: Metadata?,
    ): Int

    public companion object {
        /**
         * Shared label for the property vertical, reachable as
         * PropertySearchUseCase.ORIGINATOR_VERTICAL.
         */
        public const val ORIGINATOR_VERTICAL: String = "property"
    }

}
