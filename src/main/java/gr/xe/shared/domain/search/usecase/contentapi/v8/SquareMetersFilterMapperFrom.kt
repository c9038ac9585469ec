/*
 * Reads a SquareMetersFilter back through the shared ranged reader, with DoubleRangeMapperFrom
 * handling the bounds.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.SquareMetersFilter

internal class SquareMetersFilterMapperFrom : RangedFilterMapperFrom<SquareMetersFilter>(DoubleRangeMapperFrom())
