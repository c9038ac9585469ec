/*
 * Contract for deleting a user, where the caller supplies the logout step for the new platform.
 */
package gr.xe.shared.domain.account.usecase

interface DeleteUserUseCase {
    suspend fun deleteUser(
        appCheckToken: String,
        username: String,
        mobileApiAccessToken: String,
        logoutFromNewPlatform: suspend () -> Unit,
    )
}
