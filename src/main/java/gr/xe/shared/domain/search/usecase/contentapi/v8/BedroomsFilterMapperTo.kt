package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.BedroomsFilter
import gr.xe.shared.domain.search.model.Bedrooms

/**
 * Unlike the bathrooms version, rangeMapperTo comes before the enum mapper here, so positional
 * callers must follow this order. Each bound comes from its own lambda and may be null.
 */
class BedroomsFilterMapperTo<T>(
  internal val bedroomsMin: (T) -> Bedrooms?,
  internal val bedroomsMax: (T) -> Bedrooms?,
  rangeMapperTo: RangeMapperTo<Double> = DoubleRangeMapperTo(),
  bedroomsMapper: BedroomsMapper = BedroomsMapper(),
) : EnumRangedFilterMapperTo<T, BedroomsFilter, Bedrooms>(
  enumMin = bedroomsMin,
  enumMax = bedroomsMax,
  enumMapper = bedroomsMapper,
  rangeMapperTo = rangeMapperTo,
  rangeFilterCtor = ::BedroomsFilter
)
