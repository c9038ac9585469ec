/*
 * Builds a CityPlanRelationFilter from the city plans read off a source object, passing
 * CityPlanMapper as the enum mapper and a lambda that constructs the filter.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.CityPlanRelationFilter
import gr.xe.shared.domain.search.model.CityPlan

class CityPlanFilterMapperTo<T>(
    internal val cityPlans: (T) -> List<CityPlan>,
    cityPlanMapper: CityPlanMapper = CityPlanMapper()
) : MultipleValuedFilterMapperTo<T, CityPlan, CityPlanRelationFilter>(
    cityPlans,
    enumMapper = cityPlanMapper,
    valuedFilterCtor = { CityPlanRelationFilter(value = it) }
)
