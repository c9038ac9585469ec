/*
 * Forwards account deactivation and lookup, each taking an app check token and account id, to the
 * AccountsService given at construction; subclasses choose that service.
 */
package gr.xe.shared.data.accountsapi.accounts.repository

import gr.xe.shared.data.accountsapi.accounts.service.AccountsService
import gr.xe.shared.data.accountsapi.accounts.service.DeactivateAccountBody

abstract class AccountsRepository(
    internal val accountsService: AccountsService
) {

    @Throws(Throwable::class)
    suspend fun deactivateAccount(appCheckToken: String, accountId: String) =
        accountsService.deactivateAccount(appCheckToken, accountId, DeactivateAccountBody())

    suspend fun getAccount(appCheckToken: String, accountId: String) =
        accountsService.getAccount(appCheckToken, accountId)
}
