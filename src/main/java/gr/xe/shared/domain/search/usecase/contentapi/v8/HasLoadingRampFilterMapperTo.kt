/*
 * Supplies BooleanValuedFilterMapperTo with a nullable Boolean getter on T and the
 * HasLoadingRampFilter constructor reference, and keeps the getter as an internal property.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasLoadingRampFilter

@Suppress("ClassNaming")
class HasLoadingRampFilterMapperTo<T>(
    internal val hasLoadingRamp: (T) -> Boolean?,
) : BooleanValuedFilterMapperTo<T, HasLoadingRampFilter>(hasLoadingRamp, ::HasLoadingRampFilter)
