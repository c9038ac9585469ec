/*
 * Maps a request to a BathroomsFilter through the enum-ranged base, which receives the min and max
 * lambdas, BathroomsMapper, a Double range mapper and the filter constructor.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.BathroomsFilter
import gr.xe.shared.domain.search.model.Bathrooms

/**
 * Each bound comes from its own lambda and may be null, so a filter can have only a lower or only
 * an upper bound.
 */
class BathroomsFilterMapperTo<T>(
  internal val bathroomsMin: (T) -> Bathrooms?,
  internal val bathroomsMax: (T) -> Bathrooms?,
  bathroomsMapper: BathroomsMapper = BathroomsMapper(),
  rangeMapperTo: RangeMapperTo<Double> = DoubleRangeMapperTo()
) : EnumRangedFilterMapperTo<T, BathroomsFilter, Bathrooms>(
  enumMin = bathroomsMin,
  enumMax = bathroomsMax,
  enumMapper = bathroomsMapper,
  rangeMapperTo = rangeMapperTo,
  rangeFilterCtor = ::BathroomsFilter
)
