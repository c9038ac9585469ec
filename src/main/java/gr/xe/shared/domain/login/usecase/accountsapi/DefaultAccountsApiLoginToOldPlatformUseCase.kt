/*
 * Ready-to-use accounts-API old-platform login that plugs in the default accounts, legacy login
 * and mobile API account repositories and keeps the base class's other defaults.
 */
package gr.xe.shared.domain.login.usecase.accountsapi

import gr.xe.shared.data.accountsapi.accounts.repository.DefaultAccountsRepository
import gr.xe.shared.data.accountsapi.legacylogin.repository.DefaultLegacyLoginRepository
import gr.xe.shared.data.mobileapi.account.AccountRepository

class DefaultAccountsApiLoginToOldPlatformUseCase : AccountsApiLoginToOldPlatformUseCase(
    accountsRepository = DefaultAccountsRepository(),
    legacyLoginRepository = DefaultLegacyLoginRepository(),
    mobileApiAccountRepository = AccountRepository()
)
