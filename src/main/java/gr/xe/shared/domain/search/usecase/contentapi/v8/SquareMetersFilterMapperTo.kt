/*
 * Builds a SquareMetersFilter from T's min and max square-meter strings, leaving the range
 * handling to RangedFilterMapperTo.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.SquareMetersFilter

class SquareMetersFilterMapperTo<T>(
    internal val squareMetersMin: (T) -> String?,
    internal val squareMetersMax: (T) -> String?,
) : RangedFilterMapperTo<T, SquareMetersFilter>(squareMetersMin, squareMetersMax, ::SquareMetersFilter)
