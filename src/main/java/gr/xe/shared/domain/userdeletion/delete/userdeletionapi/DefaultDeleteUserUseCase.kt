/*
 * Forwards account deletion, with its app check token and username, unchanged to the injected
 * repository.
 */
package gr.xe.shared.domain.userdeletion.delete.userdeletionapi

import gr.xe.shared.domain.userdeletion.delete.DeleteUserUseCase
import gr.xe.shared.userdeletionapi.delete.repository.DefaultDeleteUserRepository
import gr.xe.shared.userdeletionapi.delete.repository.DeleteUserRepository

class DefaultDeleteUserUseCase(
    private val repository: DeleteUserRepository,
) : DeleteUserUseCase {

    /**
     * Without arguments, uses a newly built DefaultDeleteUserRepository as the repository.
     */
    constructor() : this(DefaultDeleteUserRepository())

    override suspend fun deleteUser(appCheckToken: String, username: String) {
        repository.deleteUser(appCheckToken, username)
    }
}
