/*
 * Reads Condition values from a ConditionFilter by handing ConditionMapper to the shared
 * multi-valued base class.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.ConditionFilter
import gr.xe.shared.domain.search.model.Condition

class ConditionFilterMapperFrom(
    conditionMapper: ConditionMapper = ConditionMapper()
) : MultipleValuedFilterMapperFrom<Condition, ConditionFilter>(conditionMapper)
