/*
 * Contract for deleting an account: deleteUser starts the deletion, and deleteUserResult publishes
 * its status.
 */
package gr.xe.android.my.view.profile_actions.delete

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status

interface DeleteUserViewModel {

    val deleteUserResult: LiveData<Status<Unit>>

    fun deleteUser(
        userEmail: String,
        mobileApiAccessToken: String,
        logoutFromNewPlatform: suspend () -> Unit
    )
}
