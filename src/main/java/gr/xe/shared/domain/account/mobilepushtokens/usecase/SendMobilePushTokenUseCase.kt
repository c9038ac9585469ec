/*
 * Contract for registering a device push token against the user identified by an OAuth access
 * token.
 */
package gr.xe.shared.domain.account.mobilepushtokens.usecase

import gr.xe.shared.domain.account.mobilepushtokens.model.MobilePushTokenDeviceType

interface SendMobilePushTokenUseCase {
    /**
     * All values are passed through as given, and only deviceType is mapped to a string.
     */
    suspend fun sendMobilePushToken(
        appCheckToken: String,
        mobilePushToken: String,
        deviceId: String,
        deviceType: MobilePushTokenDeviceType,
        oAuthAccessToken: String
    )

}
