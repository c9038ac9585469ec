/*
 * Configures the generic multi-valued filter mapper for FloorsFilter, with FloorMapper turning
 * each code string back into a Floor.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.FloorsFilter
import gr.xe.shared.domain.search.model.Floor

internal class FloorFilterMapperFrom(
    floorMapper: FloorMapper = FloorMapper(),
) : MultipleValuedFilterMapperFrom<Floor, FloorsFilter>(
    enumMapper = floorMapper,
)
