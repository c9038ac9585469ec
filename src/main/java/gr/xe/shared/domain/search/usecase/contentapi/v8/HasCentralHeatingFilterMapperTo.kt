/*
 * Supplies BooleanValuedFilterMapperTo with a nullable Boolean getter on T and the
 * HasCentralHeatingFilter constructor; the internal property keeps that getter readable within the
 * module.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasCentralHeatingFilter

@Suppress("ClassNaming")
class HasCentralHeatingFilterMapperTo<T>(
    internal val hasCentralHeating: (T) -> Boolean?,
) : BooleanValuedFilterMapperTo<T, HasCentralHeatingFilter>(
    hasCentralHeating,
    ::HasCentralHeatingFilter,
)
