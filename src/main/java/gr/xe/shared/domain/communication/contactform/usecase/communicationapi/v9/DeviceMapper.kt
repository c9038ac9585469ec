/*
 * Copies the device fields of Metadata one to one into the DeviceCommunicationApi model that the
 * v9 submit request carries, without transforming or defaulting any of them.
 */
package gr.xe.shared.domain.communication.contactform.usecase.communicationapi.v9

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.communicationapi.contactform.models.DeviceCommunicationApi
import gr.xe.shared.data.metadata.Metadata

internal class DeviceMapper : MapperTo<Metadata, DeviceCommunicationApi> {
    /**
     * Declared as an extension so the use case calls it inside with(deviceMapper).
     */
    override fun Metadata.mapTo(): DeviceCommunicationApi {
        return DeviceCommunicationApi(
            appVersion = deviceAppVersion,
            brand = deviceBrand,
            category = deviceCategory,
            language = deviceLanguage,
            model = deviceModel,
            os = deviceOs,
            size = deviceSize,
            userAgent = deviceUserAgent
        )
    }
}
