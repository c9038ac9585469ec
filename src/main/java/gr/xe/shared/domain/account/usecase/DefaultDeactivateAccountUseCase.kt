/*
 * Deactivates an account by passing both arguments unchanged to the accounts repository.
 */
package gr.xe.shared.domain.account.usecase

import gr.xe.shared.data.accountsapi.accounts.repository.AccountsRepository
import gr.xe.shared.data.accountsapi.accounts.repository.DefaultAccountsRepository

class DefaultDeactivateAccountUseCase(private val accountsRepository: AccountsRepository) : DeactivateAccountUseCase {

    /**
     * This no-argument constructor wires in the default accounts repository, and the primary
     * constructor accepts any repository.
     */
    constructor() : this(DefaultAccountsRepository())

    override suspend fun deactivateAccount(appCheckToken: String, accountId: String) {
        accountsRepository.deactivateAccount(appCheckToken, accountId)
    }
}
