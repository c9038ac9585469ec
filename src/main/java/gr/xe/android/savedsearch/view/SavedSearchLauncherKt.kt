@file:JvmName("SavedSearchLauncherKt")

package gr.xe.android.savedsearch.view

import androidx.fragment.app.Fragment

import gr.xe.android.login.UserAccessHandler
import gr.xe.android.login.flow.startLoginFlow

import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.Job

/**
 * Provides a delegate for [SavedSearchLauncher] that enables saved search functionality in [FRAGMENT],
 * starting the login flow first when the user is not logged in.
 */
fun <FRAGMENT : Fragment> FRAGMENT.savedSearchLauncher(): ReadOnlyProperty<FRAGMENT, SavedSearchLauncher> where FRAGMENT : UserAccessHandler {
    // Registered once when the delegate is created, not on each launch, so the fragment holds a
    // single login launcher.
    val loginLauncher = startLoginFlow<() -> Job>(vertical = vertical) { action -> action.invoke() }

    return ReadOnlyProperty { _, _ ->
        SavedSearchLauncher { onSuccess ->
            val context = context
            // A detached fragment has no context and is treated as logged out, so the login flow
            // runs.
            if (context != null && context.isLoggedIn()) {
                onSuccess()
            } else {
                // The success callback is handed to the login flow, which invokes it once login
                // completes.
                loginLauncher.launch(onSuccess)
            }
        }
    }
}
