/*
 * Deletes a user account in three suspending steps in a fixed order: log out from the new
 * platform, delete the user, then log out of the mobile API. An exception from either of the first
 * two steps stops the sequence and reaches the caller. Only a failure in the final logout is
 * caught and recorded.
 */
package gr.xe.shared.domain.account.usecase

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.crashlytics.crashlytics
import gr.xe.shared.data.mobileapi.account.AccountRepository
import gr.xe.shared.userdeletionapi.delete.repository.DefaultDeleteUserRepository
import gr.xe.shared.userdeletionapi.delete.repository.DeleteUserRepository

class DefaultDeleteUserUseCase(
    private val repository: DeleteUserRepository,
    private val accountRepository: AccountRepository,
    private val recordException: (Throwable) -> Unit = { Firebase.crashlytics.recordException(it) }
) : DeleteUserUseCase {

    constructor() : this(
        repository = DefaultDeleteUserRepository(),
        accountRepository = AccountRepository(),
    )

    override suspend fun deleteUser(
        appCheckToken: String,
        username: String,
        mobileApiAccessToken: String,
        logoutFromNewPlatform: suspend () -> Unit,
    ) {
        logoutFromNewPlatform()
        repository.deleteUser(appCheckToken, username)
        // A failed mobile API logout is recorded and not rethrown, so deleteUser still returns
        // normally once the deletion itself has succeeded.
        try {
            accountRepository.logout(mobileApiAccessToken)
        } catch (t: Throwable) {
            recordException(t)
        }
    }
}
