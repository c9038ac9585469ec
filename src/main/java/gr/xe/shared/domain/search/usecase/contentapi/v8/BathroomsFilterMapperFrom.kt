/*
 * Sets up the enum-ranged base for BathroomsFilter and Bathrooms. Its default range mapper is
 * IntRangeMapperFrom, supplied where a RangeMapperFrom<Double> is expected.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.BathroomsFilter
import gr.xe.shared.domain.search.model.Bathrooms

class BathroomsFilterMapperFrom(
  bathroomsMapper: BathroomsMapper = BathroomsMapper(),
  rangeMapperFrom: RangeMapperFrom<Double> = IntRangeMapperFrom()
) : EnumRangedFilterMapperFrom<BathroomsFilter, Bathrooms>(
  enumMapperFrom = bathroomsMapper,
  rangeMapperFrom = rangeMapperFrom
)
