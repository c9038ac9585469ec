/*
 * Wraps the raw push-token fields in a CreateMobilePushTokenBody and passes it, with the app-check
 * token and user id, to a MobilePushTokensService.
 */
package gr.xe.shared.data.accountsapi.mobilepushtokens.repository

import gr.xe.shared.data.accountsapi.mobilepushtokens.model.CreateMobilePushTokenBody
import gr.xe.shared.data.accountsapi.mobilepushtokens.service.DefaultMobilePushTokensService
import gr.xe.shared.data.accountsapi.mobilepushtokens.service.MobilePushTokensService

/**
 * A service given to the constructor replaces DefaultMobilePushTokensService, and the repository
 * holds no other state.
 */
class MobilePushTokensRepository(
    private val service: MobilePushTokensService = DefaultMobilePushTokensService()
) {
    /**
     * mobilePushToken becomes the body's token field, and the service's Unit result is returned
     * unchanged.
     */
    suspend fun createMobilePushToken(
        appCheckToken: String,
        userId: String,
        mobilePushToken: String,
        deviceId: String,
        deviceType: String
    ) = service.createMobilePushToken(
        appCheckToken = appCheckToken,
        userId = userId,
        body = CreateMobilePushTokenBody(
            token = mobilePushToken,
            deviceId = deviceId,
            deviceType = deviceType
        )
    )
}
