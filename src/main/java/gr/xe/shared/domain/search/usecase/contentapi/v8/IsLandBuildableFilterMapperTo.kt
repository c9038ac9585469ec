/*
 * Builds an IsLandBuildableFilter from T: isLandBuildable yields the nullable flag, the
 * constructor builds the filter.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.IsLandBuildableFilter

class IsLandBuildableFilterMapperTo<T>(
  internal val isLandBuildable: (T) -> Boolean?
) : BooleanValuedFilterMapperTo<T, IsLandBuildableFilter>(
  isLandBuildable, ::IsLandBuildableFilter
)
