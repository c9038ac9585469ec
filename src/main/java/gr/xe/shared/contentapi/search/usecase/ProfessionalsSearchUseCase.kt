/*
 * Fixes the generic search contract to professionals filter values, professionals ads and the
 * professionals summary result, and it is implemented by DefaultProfessionalsSearchUseCase.
 */
package gr.xe.shared.contentapi.search.usecase

import gr.xe.shared.contentapi.search.usecase.ad.ProfessionalsAd
import gr.xe.shared.contentapi.search.usecase.filters.ProfessionalsFilterValues
import gr.xe.shared.contentapi.search.usecase.result.ProfessionalsSearchSummaryResult
import gr.xe.shared.contentapi.search.usecase.result.SearchResult
import gr.xe.shared.events.metadata.Metadata

sealed interface ProfessionalsSearchUseCase :
    JobsProfsSearchUseCase<
        ProfessionalsFilterValues,
        ProfessionalsSearchSummaryResult,
        ProfessionalsAd,
    > {
    /**
     * Both methods are redeclared with concrete professionals types, so the signatures name the
     * actual filter, ad and summary classes rather than generic parameters.
     */
    override suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        filterValues: ProfessionalsFilterValues,
        metadata: Metadata?,
    ): SearchResult<ProfessionalsAd>?

    override suspend fun searchSummary(
        appCheckToken: String,
        filterValues: ProfessionalsFilterValues,
        metadata: Metadata?,
    ): ProfessionalsSearchSummaryResult?
}
