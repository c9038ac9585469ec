/*
 * Account repository bound to a new DefaultAccountsService, created once per repository instance.
 */
package gr.xe.shared.data.accountsapi.accounts.repository

import gr.xe.shared.data.accountsapi.accounts.service.DefaultAccountsService

class DefaultAccountsRepository : AccountsRepository(accountsService = DefaultAccountsService())
