/*
 * Sets up the enum-ranged base for BedroomsFilter and Bedrooms, with BedroomsMapper and, by
 * default, IntRangeMapperFrom as a RangeMapperFrom<Double>.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.BedroomsFilter
import gr.xe.shared.domain.search.model.Bedrooms

class BedroomsFilterMapperFrom(
  bedroomsMapper: BedroomsMapper = BedroomsMapper(),
  rangedFilterRangeMapperFrom: RangeMapperFrom<Double> = IntRangeMapperFrom()
) : EnumRangedFilterMapperFrom<BedroomsFilter, Bedrooms>(
  enumMapperFrom = bedroomsMapper,
  rangeMapperFrom = rangedFilterRangeMapperFrom
)
