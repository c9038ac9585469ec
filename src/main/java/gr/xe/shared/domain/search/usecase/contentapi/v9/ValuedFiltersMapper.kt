/*
 * Builds the valued filters for a jobs search. An entry-type filter is always added first.
 * Company, specialty and area filters follow, in that fixed order, each only when its selection is
 * non-empty.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.EmployerProfileCompanyName
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.JobAreaFilter
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.JobSpecialtyFilter
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.JobsEntryTypeFilter
import gr.xe.shared.domain.search.model.JobsFilterValues
import gr.xe.shared.domain.search.model.UnifiedMasterTypeAggregation

class ValuedFiltersMapper : MapperTo<JobsFilterValues, List<ValuedFilter>> {

    /**
     * The result is never empty, because the default entry-type filter is always present.
     */
    override fun JobsFilterValues.mapTo(): List<ValuedFilter> {
        val valuedFilters: MutableList<ValuedFilter> = mutableListOf()

        // Default filters
        valuedFilters.add(JobsEntryTypeFilter())

        // Companies are sent by their id.
        companies?.takeIf { it.isNotEmpty() }?.let { companies ->
            valuedFilters.add(EmployerProfileCompanyName(companies.map { it.id }))
        }

        // Only aggregations of type UnifiedMasterTypeAggregation count as specialties, and entries
        // of other types are ignored. If none remain, no specialty filter is added.
        aggregations
            ?.filterIsInstance<UnifiedMasterTypeAggregation>()
            ?.takeIf { it.isNotEmpty() }
            ?.let { specialties ->
                valuedFilters.add(JobSpecialtyFilter(specialties.map { it.id }))
            }

        // Unlike companies and specialties, areas are matched by their name rather than an id.
        areas?.takeIf { it.isNotEmpty() }?.let { areas ->
            valuedFilters.add(JobAreaFilter(areas.map { it.name }))
        }

        return valuedFilters
    }
}
