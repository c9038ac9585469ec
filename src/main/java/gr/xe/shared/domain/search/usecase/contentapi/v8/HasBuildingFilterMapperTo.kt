/*
 * Hands BooleanValuedFilterMapperTo a getter that reads a nullable Boolean from T, plus the
 * HasBuildingFilter constructor, and adds no logic of its own.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasBuildingFilter

@Suppress("ClassNaming")
class HasBuildingFilterMapperTo<T>(
    internal val hasBuilding: (T) -> Boolean?,
) : BooleanValuedFilterMapperTo<T, HasBuildingFilter>(hasBuilding, ::HasBuildingFilter)
