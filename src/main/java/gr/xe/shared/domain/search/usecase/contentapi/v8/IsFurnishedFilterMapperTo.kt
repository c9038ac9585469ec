/*
 * Builds an IsFurnishedFilter from T: isFurnished yields the nullable flag, the constructor builds
 * the filter.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.IsFurnishedFilter

class IsFurnishedFilterMapperTo<T>(
  internal val isFurnished: (T) -> Boolean?
) : BooleanValuedFilterMapperTo<T, IsFurnishedFilter>(
  isFurnished, ::IsFurnishedFilter
)
