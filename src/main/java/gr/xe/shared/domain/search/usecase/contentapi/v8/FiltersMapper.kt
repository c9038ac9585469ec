/*
 * Builds the whole Filters request object for one source value by handing that same value to seven
 * injected sub-mappers and storing each result in its matching field. Which source data feeds each
 * field is decided entirely by how those mappers were constructed.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.Filters

internal class FiltersMapper<T : Any?>(
    internal val geoBoundsFiltersMapper: GeoBoundsFiltersMapper<T>,
    internal val rangedFiltersMapper: RangedFiltersMapper<T>,
    internal val rangedDateFiltersMapper: RangedDateFiltersMapper<T>,
    internal val specialFiltersMapper: SpecialFiltersMapper<T>,
    internal val keywordsFilterMapper: MultipleFieldsKeywordsFilterMapper<T>,
    internal val valuedFiltersMapper: ValuedFiltersMapper<T>,
    internal val excludedValuedFiltersMapper: ExcludedValuedFiltersMapper<T>,
) : MapperTo<T, Filters> {

    /**
     * Inside each with block a plain this would be the mapper, so this@mapTo is needed to pass the
     * source value to mapTo rather than the mapper itself.
     */
    override fun T.mapTo(): Filters =
        Filters(
            geoBounds = with(geoBoundsFiltersMapper) { this@mapTo.mapTo() },
            rangedFilters = with(rangedFiltersMapper) { this@mapTo.mapTo() },
            rangedDateFilters = with(rangedDateFiltersMapper) { this@mapTo.mapTo() },
            specialFilters = with(specialFiltersMapper) { this@mapTo.mapTo() },
            multipleFieldsKeywordsFilter = with(keywordsFilterMapper) { this@mapTo.mapTo() },
            valuedFilters = with(valuedFiltersMapper) { this@mapTo.mapTo() },
            excludedValuedFilters = with(excludedValuedFiltersMapper) { this@mapTo.mapTo() },
        )
}
