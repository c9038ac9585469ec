/*
 * Runs an account deletion in the view model's coroutine scope and publishes its progress as a
 * status. deleteUser posts Running, then gets an App Check token and passes it to the use case
 * inside Status.of, which sets the final value.
 */
package gr.xe.android.my.view.profile_actions.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.androidx.livedata.singleEvent
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.shared.domain.account.usecase.DefaultDeleteUserUseCase
import gr.xe.shared.domain.account.usecase.DeleteUserUseCase
import kotlinx.coroutines.launch

/**
 * Builds a DefaultDeleteUserUseCase when no use case is passed in.
 */
class DefaultDeleteUserViewModel(private val deleteUserUseCase: DeleteUserUseCase = DefaultDeleteUserUseCase()) : ViewModel(), DeleteUserViewModel {

    override fun deleteUser(userEmail: String, mobileApiAccessToken: String, logoutFromNewPlatform: suspend () -> Unit) {
        viewModelScope.launch {
            // Running is set before the token request, so observers see progress while the token
            // is fetched and while the deletion runs.
            _deleteUserResult.value = Running
            _deleteUserResult.value = Status.of {
                deleteUserUseCase.deleteUser(getAppCheckToken(),
                    userEmail,
                    mobileApiAccessToken,
                    logoutFromNewPlatform
                )
            }
        }
    }

    // Observers
    private val _deleteUserResult = MutableLiveData<Status<Unit>>(null)
    /**
     * Observers read the private status through singleEvent rather than through the mutable
     * holder.
     */
    override val deleteUserResult: LiveData<Status<Unit>> = _deleteUserResult.singleEvent()
}
