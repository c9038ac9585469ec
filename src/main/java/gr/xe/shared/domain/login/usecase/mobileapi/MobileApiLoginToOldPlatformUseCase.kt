/*
 * Logs into the old platform with email and password through the mobile API account repository,
 * then maps the response with a mapper bound to that email. It then adds premium status, fetched
 * with the returned access token.
 */
package gr.xe.shared.domain.login.usecase.mobileapi

import gr.xe.shared.data.mobileapi.account.AccountRepository
import gr.xe.shared.domain.login.model.OldPlatformLoginData
import gr.xe.shared.domain.login.usecase.LoginToOldPlatformUseCase

class MobileApiLoginToOldPlatformUseCase(
    private val accountRepository: AccountRepository,
    private val legacyLoginDataMapperFactory: (email: String) -> OldPlatformLoginDataMapper,
) : LoginToOldPlatformUseCase<MobileApiLoginCredentials> {

    constructor() : this(
        accountRepository = AccountRepository(),
        legacyLoginDataMapperFactory = { OldPlatformLoginDataMapper(it) }
    )

    /**
     * Exposes the same injected repository to the interface's shared members.
     */
    override val mobileApiAccountRepository: AccountRepository
        get() = accountRepository

    override suspend fun login(loginCredentials: MobileApiLoginCredentials): OldPlatformLoginData {
        val (email, password) = loginCredentials
        val legacyLoginDataMapper = legacyLoginDataMapperFactory(email)
        val legacyLoginResponse = accountRepository.login(email, password)
        val oldPlatformLoginData = with(legacyLoginDataMapper) { legacyLoginResponse.mapFrom() }
        val accessToken = oldPlatformLoginData.mobileApiAccessToken
        // Without a token no user info is fetched, so the copy below sets isUserPremium to false
        // and premiumExpirationDate to an empty string.
        val userInfo = if (accessToken != null) {
            getUserInfo(accessToken)
        } else {
            null
        }
        return oldPlatformLoginData.copy(
            isUserPremium = userInfo?.isPremium == true,
            premiumExpirationDate = userInfo?.premiumDate.orEmpty()
        )
    }
}
