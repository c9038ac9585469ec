/*
 * Copies device data between the domain Device and the events API Device DTO, in both directions.
 * User agent and language pass through unchanged, and the optional viewport is converted by
 * ViewPortMapper.
 */
package gr.xe.shared.domain.events.screenview.usecase.eventsapi

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.events.base.model.Device
import gr.xe.shared.data.eventsapi.base.model.Device as DeviceEventsApiDto

internal class DeviceMapper(private val viewPortMapper: ViewPortMapper = ViewPortMapper()) : MapperTo<Device, DeviceEventsApiDto>,
    MapperFrom<Device, DeviceEventsApiDto> {

    /**
     * A null viewport stays null; only a viewport that is present goes through viewPortMapper.
     */
    override fun DeviceEventsApiDto.mapFrom(): Device = Device(
        userAgent = userAgent,
        language = language,
        viewPort = viewPort?.let { with(viewPortMapper) { it.mapFrom() } },
    )

    override fun Device.mapTo(): DeviceEventsApiDto = DeviceEventsApiDto(
        userAgent = userAgent,
        language = language,
        viewPort = viewPort?.let { with(viewPortMapper) { it.mapTo() } },
    )
}
