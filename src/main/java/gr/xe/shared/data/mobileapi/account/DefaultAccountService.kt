/*
 * Declares an AccountService implementation that adds no members of its own.
 */
package gr.xe.shared.data.mobileapi.account

class DefaultAccountService : AccountService
