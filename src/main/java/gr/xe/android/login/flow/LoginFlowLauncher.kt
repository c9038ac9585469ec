/*
 * Wraps an activity result launcher and decides on each launch whether to start the wrapped flow
 * or to ask for an old-platform token. The context is read through the provider at launch time, so
 * a null context falls through to the normal launch. The contract and unregistration are passed
 * straight to the wrapped launcher.
 */
package gr.xe.android.login.flow

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import gr.xe.android.login.oauth.isLoggedInWithOAuth
import gr.xe.android.login.oauth.oAuthLogout
import gr.xe.android.login.sharedpreferences.isLoggedInWithPerl
import gr.xe.shared.domain.login.usecase.accountsapi.UnlimitedRetriesAccountsApiLoginToOldPlatformUseCase
import kotlinx.coroutines.launch

/**
 * Wraps an [ActivityResultLauncher]. Users logged in with OAuth but not on the old platform
 * get an old-platform token retry instead of the launch.
 */
internal class LoginFlowLauncher<I>(
    private val contextProvider: () -> Context?,
    internal val onRetryForOldPlatformToken: () -> Unit,
    private val activityResultLauncher: ActivityResultLauncher<I>
) : ActivityResultLauncher<I>() {

    override val contract: ActivityResultContract<I, *>
        get() = activityResultLauncher.contract

    override fun launch(input: I, options: ActivityOptionsCompat?) {
        val context = contextProvider()
        // Diverts only when the user has an OAuth session but no old-platform login. Any other
        // state launches normally.
        if (context != null && !context.isLoggedInWithPerl() && context.isLoggedInWithOAuth()) {
            if (UnlimitedRetriesAccountsApiLoginToOldPlatformUseCase.isRunning) {
                onRetryForOldPlatformToken.invoke()
            } else {
                ((context as? LifecycleOwner))?.also {
                    // When no old-platform login is running, it logs out of OAuth and then calls
                    // the retry callback, in the owner's lifecycle scope. A context that is not a
                    // LifecycleOwner gets neither.
                    it.lifecycleScope.launch {
                        context.oAuthLogout()

                        onRetryForOldPlatformToken.invoke()
                    }
                }
            }
        } else {
            activityResultLauncher.launch(input, options)
        }
    }

    override fun unregister() {
        activityResultLauncher.unregister()
    }
}
