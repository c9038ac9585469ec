/*
 * Implements AccountsService without overriding anything, so the interface's default members are
 * used as they are.
 */
package gr.xe.shared.data.accountsapi.accounts.service

class DefaultAccountsService: AccountsService
