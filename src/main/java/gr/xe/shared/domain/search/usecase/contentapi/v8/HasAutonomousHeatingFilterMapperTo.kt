/*
 * Builds a HasAutonomousHeatingFilter from a source's nullable boolean. It passes the extractor
 * and the filter constructor to BooleanValuedFilterMapperTo.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasAutonomousHeatingFilter

class HasAutonomousHeatingFilterMapperTo<T>(
    internal val hasAutonomousHeating: T.() -> Boolean?
) : BooleanValuedFilterMapperTo<T, HasAutonomousHeatingFilter>(hasAutonomousHeating, ::HasAutonomousHeatingFilter)
