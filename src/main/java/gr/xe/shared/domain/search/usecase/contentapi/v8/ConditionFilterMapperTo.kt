/*
 * Builds a ConditionFilter from the conditions read off a source object, passing ConditionMapper
 * as the enum mapper and a lambda that constructs the filter.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.ConditionFilter
import gr.xe.shared.domain.search.model.Condition

class ConditionFilterMapperTo<T>(
    internal val conditions: (T) -> List<Condition>,
    conditionMapper: ConditionMapper = ConditionMapper()
) : MultipleValuedFilterMapperTo<T, Condition, ConditionFilter>(
    conditions,
    enumMapper = conditionMapper,
    valuedFilterCtor = { ConditionFilter(value = it) }
)
