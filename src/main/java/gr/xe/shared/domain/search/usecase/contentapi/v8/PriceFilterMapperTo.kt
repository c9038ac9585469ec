/*
 * Builds a PriceFilter from a T, with the two selectors giving the minimum and maximum price as
 * optional strings.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.PriceFilter

class PriceFilterMapperTo<T>(
    internal val priceMin: (T) -> String?,
    internal val priceMax: (T) -> String?
) : RangedFilterMapperTo<T, PriceFilter>(
    min = priceMin,
    max = priceMax,
    rangeFilterCtor = ::PriceFilter
)
