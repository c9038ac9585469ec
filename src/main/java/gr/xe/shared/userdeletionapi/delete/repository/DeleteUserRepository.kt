/*
 * Contract through which callers request deletion of a user by username.
 */
package gr.xe.shared.userdeletionapi.delete.repository

interface DeleteUserRepository {
    suspend fun deleteUser(appCheckToken: String, username: String)
}
