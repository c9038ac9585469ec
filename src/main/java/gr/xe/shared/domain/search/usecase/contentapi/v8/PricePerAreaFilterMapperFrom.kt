/*
 * Reads a PricePerAreaFilter back into a range, handling its bounds with the double-valued range
 * mapper.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.PricePerAreaFilter

internal class PricePerAreaFilterMapperFrom : RangedFilterMapperFrom<PricePerAreaFilter>(
    rangeMapperFrom = DoubleRangeMapperFrom()
)
