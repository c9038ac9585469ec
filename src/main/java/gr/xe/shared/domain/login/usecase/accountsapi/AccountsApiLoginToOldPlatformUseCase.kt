/*
 * Logs into the old platform from accounts-API credentials in a fixed order. It decodes the OAuth
 * token payload, then calls the accounts repository with the payload's account id. It then
 * performs the legacy login with the app check token and maps the response using the payload
 * email. Finally it adds premium status from the mobile API. Failures are recorded and rethrown.
 */
package gr.xe.shared.domain.login.usecase.accountsapi

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.crashlytics.crashlytics
import gr.xe.shared.data.accountsapi.accounts.repository.AccountsRepository
import gr.xe.shared.data.accountsapi.legacylogin.repository.LegacyLoginRepository
import gr.xe.shared.data.mobileapi.account.AccountRepository
import gr.xe.shared.domain.login.model.OldPlatformLoginData
import gr.xe.shared.domain.login.usecase.GetOAuthAccessTokenPayloadUseCase
import gr.xe.shared.domain.login.usecase.LoginToOldPlatformUseCase

/**
 * The payload decoder, mapper factory and exception recorder have defaults, so a subclass can
 * supply only the three repositories.
 */
abstract class AccountsApiLoginToOldPlatformUseCase(
    internal val getOAuthAccessTokenPayloadUseCase: GetOAuthAccessTokenPayloadUseCase = GetOAuthAccessTokenPayloadUseCase(),
    internal val accountsRepository: AccountsRepository,
    internal val legacyLoginRepository: LegacyLoginRepository,
    override val mobileApiAccountRepository: AccountRepository,
    private val legacyLoginDataMapperFactory: (String) -> OldPlatformLoginDataMapper = ::OldPlatformLoginDataMapper,
    protected val recordException: (Throwable) -> Unit = { Firebase.crashlytics.recordException(it) },
) : LoginToOldPlatformUseCase<AccountsApiLoginCredentials> {

    override suspend fun login(
        loginCredentials: AccountsApiLoginCredentials,
    ): OldPlatformLoginData = try {
        with(loginCredentials) {
            val oAuthAccessTokenPayload = getOAuthAccessTokenPayloadUseCase.getOAuthAccessTokenPayload(
                oAuthAccessToken = oauthAccessToken,
            )

            // Runs before the legacy login. Its result is discarded, so only its side effects and
            // any thrown error matter.
            triggerAccountCreationForOldPlatform(
                appCheckToken = appCheckToken,
                accountId = oAuthAccessTokenPayload.accountId
            )
            val oldPlatformLoginData = loginToOldPlatform(
                appCheckToken = appCheckToken,
                email = oAuthAccessTokenPayload.email
            )
            // User info is only fetched when the old platform returned a mobile API token
            val userInfo = oldPlatformLoginData.mobileApiAccessToken?.let {
                getUserInfo(mobileApiAccessToken = it)
            }

            // Missing user info counts as not premium.
            val isPremium = userInfo?.isPremium == true
            // Missing user info or a missing date gives an empty string rather than null.
            val premiumDate = userInfo?.premiumDate ?: ""
            oldPlatformLoginData.copy(
                isUserPremium = isPremium,
                premiumExpirationDate = premiumDate
            )
        }
    } catch(throwable: Throwable) {
        // Any Throwable escaping the steps above is reported and then rethrown unchanged, so
        // callers still see the failure.
        recordException(throwable)
        throw throwable
    }

    private suspend fun triggerAccountCreationForOldPlatform(
        appCheckToken: String,
        accountId: String
    ) {
        accountsRepository.getAccount(
            appCheckToken = appCheckToken,
            accountId = accountId
        )
    }

    private suspend fun loginToOldPlatform(
        appCheckToken: String,
        email: String
    ): OldPlatformLoginData {
        // A new mapper is built for each login from the email in the token payload, so the mapped
        // result can depend on that email.
        val oldPlatformLoginDataMapper = legacyLoginDataMapperFactory(email)
        val legacyLoginResponse = legacyLoginRepository.legacyLogin(appCheckToken = appCheckToken)

        return with(oldPlatformLoginDataMapper) { legacyLoginResponse.mapFrom() }
    }
}
