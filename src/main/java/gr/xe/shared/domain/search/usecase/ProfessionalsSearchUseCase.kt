/*
 * Binds the generic jobs and professionals search contract to the professionals models.
 * DefaultProfessionalsSearchUseCase implements it by forwarding to a v8 content API
 * implementation.
 */
package gr.xe.shared.domain.search.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.search.model.ProfessionalsAd
import gr.xe.shared.domain.search.model.ProfessionalsFilterValues
import gr.xe.shared.domain.search.model.ProfessionalsSearchSummaryResult
import gr.xe.shared.domain.search.model.SearchResult

/**
 * Fixes the three type parameters to the Professionals filter, summary and ad classes.
 */
public interface ProfessionalsSearchUseCase: JobsProfsSearchUseCase<ProfessionalsFilterValues, ProfessionalsSearchSummaryResult, ProfessionalsAd> {

    /**
     * Returns one page of ProfessionalsAd for the given filters, and metadata may be null.
     */
    override suspend fun search(
        appCheckToken: String,
        page: Int,
        pageSize: Int,
        filterValues: ProfessionalsFilterValues,
        metadata: Metadata?
    ): SearchResult<ProfessionalsAd>

    /**
     * Takes the same inputs as search without paging, and yields the professionals summary type.
     */
    override suspend fun searchSummary(
        appCheckToken: String,
        filterValues: ProfessionalsFilterValues,
        metadata: Metadata?
    ): ProfessionalsSearchSummaryResult
}
