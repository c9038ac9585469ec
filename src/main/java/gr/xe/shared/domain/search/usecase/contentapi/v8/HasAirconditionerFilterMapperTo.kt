/*
 * Builds a HasAirconditionerFilter from a source's nullable boolean. It passes the extractor and
 * the filter constructor to BooleanValuedFilterMapperTo.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasAirconditionerFilter

class HasAirconditionerFilterMapperTo<T>(
    internal val hasAirconditioner: T.() -> Boolean?
) : BooleanValuedFilterMapperTo<T, HasAirconditionerFilter>(hasAirconditioner, ::HasAirconditionerFilter)
