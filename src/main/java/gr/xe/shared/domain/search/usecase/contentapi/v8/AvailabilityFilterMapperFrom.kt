/*
 * Sets up the multi-valued filter base for PropertyAvailabilityFilter and Availability, with
 * AvailabilityMapper as the default so another mapper can be injected.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.PropertyAvailabilityFilter
import gr.xe.shared.domain.search.model.Availability

class AvailabilityFilterMapperFrom(
  availabilityMapper: AvailabilityMapper = AvailabilityMapper()
) : MultipleValuedFilterMapperFrom<Availability, PropertyAvailabilityFilter>(availabilityMapper)
