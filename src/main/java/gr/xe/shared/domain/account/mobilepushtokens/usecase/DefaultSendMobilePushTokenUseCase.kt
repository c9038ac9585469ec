/*
 * Registers a device's push token for the signed-in user. It reads the user id out of the OAuth
 * access token, turns the device type into its string code and passes both to the repository
 * together with the caller's other values.
 */
package gr.xe.shared.domain.account.mobilepushtokens.usecase

import gr.xe.shared.data.accountsapi.mobilepushtokens.repository.MobilePushTokensRepository
import gr.xe.shared.domain.account.mobilepushtokens.model.MobilePushTokenDeviceType
import gr.xe.shared.domain.account.mobilepushtokens.model.MobilePushTokenDeviceTypeMapper
import gr.xe.shared.domain.login.usecase.GetOAuthAccessTokenPayloadUseCase

class DefaultSendMobilePushTokenUseCase(
    private val repository: MobilePushTokensRepository,
    private val oAuthAccessTokenPayloadUseCase: GetOAuthAccessTokenPayloadUseCase,
    private val deviceTypeMapper: MobilePushTokenDeviceTypeMapper,
) : SendMobilePushTokenUseCase {

    /**
     * This no-argument constructor builds default collaborators, so callers need not inject
     * anything, while tests can use the primary constructor instead.
     */
    constructor() : this(
        repository = MobilePushTokensRepository(),
        oAuthAccessTokenPayloadUseCase = GetOAuthAccessTokenPayloadUseCase(),
        deviceTypeMapper = MobilePushTokenDeviceTypeMapper(),
    )

    override suspend fun sendMobilePushToken(
        appCheckToken: String,
        mobilePushToken: String,
        deviceId: String,
        deviceType: MobilePushTokenDeviceType,
        oAuthAccessToken: String
    ) {
        // The user id comes from the access token payload rather than from a parameter. Any
        // failure while reading the token propagates before the repository is called.
        val payload = oAuthAccessTokenPayloadUseCase.getOAuthAccessTokenPayload(oAuthAccessToken)

        repository.createMobilePushToken(
            appCheckToken = appCheckToken,
            userId = payload.userId,
            mobilePushToken = mobilePushToken,
            deviceId = deviceId,
            deviceType = with(deviceTypeMapper) { deviceType.mapTo() },
        )
    }

}
