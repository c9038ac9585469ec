/*
 * Contract for logging into the old platform with one kind of credentials, plus a shared helper
 * that asks the mobile API account repository for user info.
 */
package gr.xe.shared.domain.login.usecase

import gr.xe.shared.data.mobileapi.account.AccountRepository
import gr.xe.shared.data.mobileapi.account.UserInfo
import gr.xe.shared.domain.login.model.OldPlatformLoginData

interface LoginToOldPlatformUseCase<C : LoginCredentials> {
    val mobileApiAccountRepository: AccountRepository

    suspend fun getUserInfo(
        mobileApiAccessToken: String
    ): UserInfo? = try {
        mobileApiAccountRepository.getUserInfo(accessToken = mobileApiAccessToken)
    } catch (exception: Exception) {
        null
    }

    @Throws(Throwable::class)
    suspend fun login(
        loginCredentials: C
    ): OldPlatformLoginData
}
