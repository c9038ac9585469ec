/*
 * Builds a HasAtticFilter from a nullable boolean by passing the extractor and constructor to
 * BooleanValuedFilterMapperTo.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasAtticFilter

class HasAtticFilterMapperTo<T>(
    internal val hasAttic: T.() -> Boolean?
) : BooleanValuedFilterMapperTo<T, HasAtticFilter>(hasAttic, ::HasAtticFilter)
