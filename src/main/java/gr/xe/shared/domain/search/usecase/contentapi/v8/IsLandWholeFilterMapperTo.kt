/*
 * Builds an IsLandWholeFilter from T: isLandWhole yields the nullable flag, the constructor builds
 * the filter.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.IsLandWholeFilter

class IsLandWholeFilterMapperTo<T>(
  internal val isLandWhole: (T) -> Boolean?
) : BooleanValuedFilterMapperTo<T, IsLandWholeFilter>(
  isLandWhole, ::IsLandWholeFilter
)
