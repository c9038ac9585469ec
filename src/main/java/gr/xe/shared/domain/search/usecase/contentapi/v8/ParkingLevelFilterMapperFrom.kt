/*
 * Configures the shared multi-valued reader for FloorsFilter, turning incoming floor codes back
 * into ParkingLevel values through ParkingLevelMapper.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.FloorsFilter
import gr.xe.shared.domain.search.model.ParkingLevel

internal class ParkingLevelFilterMapperFrom(parkingLevelMapper: ParkingLevelMapper = ParkingLevelMapper()) :
    MultipleValuedFilterMapperFrom<ParkingLevel, FloorsFilter>(
        enumMapper = parkingLevelMapper
    )
