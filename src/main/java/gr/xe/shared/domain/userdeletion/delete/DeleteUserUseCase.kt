/*
 * Suspending contract for deleting a user by username, with an app check token.
 */
package gr.xe.shared.domain.userdeletion.delete

interface DeleteUserUseCase {
    suspend fun deleteUser(appCheckToken: String, username: String)
}
