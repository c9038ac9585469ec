/*
 * Builds an IsSuitableForHolidayResidenceFilter from T: isSuitableForHolidayResidence yields the
 * nullable flag, and the filter constructor serves as factory.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.IsSuitableForHolidayResidenceFilter

class IsSuitableForHolidayResidenceFilterMapperTo<T>(
  internal val isSuitableForHolidayResidence: (T) -> Boolean?
) : BooleanValuedFilterMapperTo<T, IsSuitableForHolidayResidenceFilter>(
  isSuitableForHolidayResidence, ::IsSuitableForHolidayResidenceFilter
)
