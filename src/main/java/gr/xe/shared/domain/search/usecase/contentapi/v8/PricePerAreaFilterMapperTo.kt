/*
 * Builds a PricePerAreaFilter from a T, with the two selectors giving the minimum and maximum
 * price per area as optional strings.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.PricePerAreaFilter

class PricePerAreaFilterMapperTo<T>(
    internal val pricePerAreaMin: (T) -> String?,
    internal val pricePerAreaMax: (T) -> String?
) : RangedFilterMapperTo<T, PricePerAreaFilter>(
    min = pricePerAreaMin,
    max = pricePerAreaMax,
    rangeFilterCtor = ::PricePerAreaFilter
)
