/*
 * Builds an IsCommercialFilter from a source T: the isPublishedBy lambda selects the values,
 * IsPublishedByMapper is the value mapper and the constructor is the factory.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.IsCommercialFilter
import gr.xe.shared.domain.search.model.IsPublishedBy

class IsCommercialFilterMapperTo<T>(
  internal val isPublishedBy: (T) -> List<IsPublishedBy>,
  isPublishedByMapper: IsPublishedByMapper = IsPublishedByMapper()
) : MultipleValuedFilterMapperTo<T, IsPublishedBy, IsCommercialFilter>(
  isPublishedBy,
  isPublishedByMapper,
  ::IsCommercialFilter
)
