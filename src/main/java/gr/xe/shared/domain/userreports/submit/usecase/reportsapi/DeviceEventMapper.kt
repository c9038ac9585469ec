/*
 * Copies the device fields of Metadata into a DeviceEvent one to one, with no conversion. Because
 * mapTo is a member extension, callers invoke it inside with(mapper).
 */
package gr.xe.shared.domain.userreports.submit.usecase.reportsapi

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.reportsapi.submit.service.request.DeviceEvent

class DeviceEventMapper : MapperTo<Metadata, DeviceEvent> {
    override fun Metadata.mapTo(): DeviceEvent {
        return DeviceEvent(
            category = deviceCategory,
            language = deviceLanguage,
            os = deviceOs,
            size = deviceSize,
            userAgent = deviceUserAgent,
        )
    }
}
