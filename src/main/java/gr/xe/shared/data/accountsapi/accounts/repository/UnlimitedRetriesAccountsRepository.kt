/*
 * Account repository bound to a new UnlimitedRetriesAccountsService, created once per repository
 * instance.
 */
package gr.xe.shared.data.accountsapi.accounts.repository

import gr.xe.shared.data.accountsapi.accounts.service.UnlimitedRetriesAccountsService

class UnlimitedRetriesAccountsRepository :
    AccountsRepository(accountsService = UnlimitedRetriesAccountsService())
