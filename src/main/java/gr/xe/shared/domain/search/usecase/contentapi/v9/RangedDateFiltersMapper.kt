/*
 * Builds the date-range filters for a jobs search. At present only the ad age contributes one.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.RangedDateFilter
import gr.xe.shared.domain.search.model.JobsFilterValues

class RangedDateFiltersMapper(
    private val adAgeMapper: AdAgeMapper = AdAgeMapper()
) : MapperTo<JobsFilterValues, List<RangedDateFilter>?> {

    /**
     * Returns null rather than an empty list when adAge is null.
     */
    override fun JobsFilterValues.mapTo(): List<RangedDateFilter>? {
        val rangedDateFilters: MutableList<RangedDateFilter> = mutableListOf()

        // Converting the ad age is left to adAgeMapper, which can be swapped in through the
        // constructor.
        adAge?.let { rangedDateFilters.add(with(adAgeMapper) { it.mapTo() }) }

        return rangedDateFilters.takeIf { it.isNotEmpty() }
    }
}
