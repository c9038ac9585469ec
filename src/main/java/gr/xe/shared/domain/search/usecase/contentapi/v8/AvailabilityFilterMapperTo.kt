/*
 * Maps a request to a PropertyAvailabilityFilter: the multi-valued base receives the
 * availabilities lambda, AvailabilityMapper for string conversion, and the filter constructor to
 * build the result.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.PropertyAvailabilityFilter
import gr.xe.shared.domain.search.model.Availability

class AvailabilityFilterMapperTo<T>(
  internal val availabilities: (T) -> List<Availability>,
  availabilityMapper: AvailabilityMapper = AvailabilityMapper()
) : MultipleValuedFilterMapperTo<T, Availability, PropertyAvailabilityFilter>(
  values = availabilities,
  enumMapper = availabilityMapper,
  valuedFilterCtor = ::PropertyAvailabilityFilter
)
