/*
 * Passes user-info lookups for an access token to an AccountRepository, which is a default
 * instance unless one is supplied.
 */
package gr.xe.android.premium.repository

import gr.xe.shared.data.mobileapi.account.AccountRepository
import gr.xe.shared.data.mobileapi.account.UserInfo

class PremiumRepository(private val accountRepository: AccountRepository = AccountRepository()) {

    suspend fun getUserInfo(accessToken: String): UserInfo = accountRepository.getUserInfo(accessToken)
}
