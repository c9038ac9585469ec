/*
 * Maps an IsCommercialFilter back to IsPublishedBy values by handing IsPublishedByMapper to the
 * shared multiple-valued filter base class.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.IsCommercialFilter
import gr.xe.shared.domain.search.model.IsPublishedBy

class IsCommercialFilterMapperFrom(
  isPublishedByMapper: IsPublishedByMapper = IsPublishedByMapper()
) : MultipleValuedFilterMapperFrom<IsPublishedBy, IsCommercialFilter>(isPublishedByMapper)
