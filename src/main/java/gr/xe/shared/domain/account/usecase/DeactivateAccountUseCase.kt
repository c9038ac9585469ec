/*
 * Contract for deactivating an account, identified by its id, under an app-check token.
 */
package gr.xe.shared.domain.account.usecase

interface DeactivateAccountUseCase {
    suspend fun deactivateAccount(appCheckToken: String, accountId: String)
}
