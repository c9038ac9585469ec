/*
 * Turns a repository call into a service request: the username goes into a DeleteUserBody whose
 * action is always "anonymizeUser", which is sent together with the App Check token.
 */
package gr.xe.shared.userdeletionapi.delete.repository

import gr.xe.shared.userdeletionapi.delete.service.DefaultDeleteUserService
import gr.xe.shared.userdeletionapi.delete.service.DeleteUserService
import gr.xe.shared.userdeletionapi.delete.service.data.DeleteUserBody

class DefaultDeleteUserRepository(
    private val service: DeleteUserService = DefaultDeleteUserService(),
) : DeleteUserRepository {
    override suspend fun deleteUser(appCheckToken: String, username: String) {
        service.deleteUser(
            appCheckToken, DeleteUserBody(
                action = "anonymizeUser",
                username = username,
            )
        )
    }
}
