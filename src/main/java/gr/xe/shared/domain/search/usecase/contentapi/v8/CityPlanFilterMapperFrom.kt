/*
 * Reads CityPlan values from a CityPlanRelationFilter by handing CityPlanMapper to the shared
 * multi-valued base class.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.CityPlanRelationFilter
import gr.xe.shared.domain.search.model.CityPlan

class CityPlanFilterMapperFrom(
    cityPlanMapper: CityPlanMapper = CityPlanMapper()
) : MultipleValuedFilterMapperFrom<CityPlan, CityPlanRelationFilter>(cityPlanMapper)
