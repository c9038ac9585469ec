@file:JvmName("NewOrOldPlatformSavedSearchLauncherKt")

package gr.xe.android.savedsearch.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import gr.xe.android.adactions.actionflags.isSavedSearchesNewPlatform
import gr.xe.android.adactions.savedsearch.view.createSavedSearchResult
import gr.xe.android.adactions.savedsearch.viewmodel.messageId
import gr.xe.android.adactions.savedsearch.viewmodel.isSaved
import gr.xe.android.login.UserAccessHandler
import gr.xe.android.login.flow.startLoginFlow
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.toast.showToast
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Method to help [FRAGMENT] setup a redirection flow to load Saved Searches
 * @param onIsSearchSavedChangedOldPlatform
 *      a listener that is being called everytime the user adds or removes
 *      the current search from the saved searches
 *
 * @return a [NewOrOldPlatformSavedSearchLauncher] that will help [FRAGMENT]
 *      redirect the user to the saved searches page
 */
inline fun <reified FRAGMENT> FRAGMENT.newAndOldPlatformSavedSearchLauncher(
    crossinline onIsSearchSavedChangedOldPlatform: (isSaved: Boolean) -> Unit,
): ReadOnlyProperty<FRAGMENT, NewOrOldPlatformSavedSearchLauncher> where
        /**
         * The fragment must also handle user access, since isLoggedIn and the login flow are taken
         * from it.
         */
        FRAGMENT : Fragment,
        FRAGMENT : UserAccessHandler {

    // The old-platform listeners are registered only when the new platform is off at setup time;
    // the launcher below re-checks the flag on every launch, so the two can disagree if the flag
    // changes in between.
    if (!vertical.isSavedSearchesNewPlatform) {
        // Register a listener that will be fired everytime the user adds or
        // removes the current search from the saved searches
        observe(viewLifecycleOwnerLiveData) { it ->
            it?.lifecycle?.observe(
                onCreate = {
                    setFragmentResultListener(
                        requestKey = "createSavedSearchResult",
                    ) { _, result ->
                        // Get the saved search result from the result bundle
                        result.createSavedSearchResult?.let {
                            // handle the result, letting the view know if
                            // the current search is saved or not
                            onIsSearchSavedChangedOldPlatform(it.isSaved)

                            // Notify the user about the result
                            showToast(it.messageId)
                        }
                    }
                },
                onResume = {
                    // If the user is not logged in,
                    // the current search cannot be saved
                    context?.takeIf { !it.isLoggedIn() }?.let {
                        // Called on every resume, so the view is reset to "not saved" each time a
                        // logged-out user returns to the screen.
                        onIsSearchSavedChangedOldPlatform(false)
                    }
                },
            )
        }
    }
    // Launch the login flow. It will be used, if the user
    // is not logged in, or if no user is signed in at all
    val loginLauncher = startLoginFlow<() -> Unit>(vertical) {
        // The login flow hands back the callback passed to launch, and running it here resumes the
        // saved search action once login completes.
        it()
    }
    // The returned delegate captures the login launcher and the platform check, so it is meant to
    // be created once per fragment, for example as a property delegate at construction.
    return object : ReadOnlyProperty<FRAGMENT, NewOrOldPlatformSavedSearchLauncher> {
        override fun getValue(
            thisRef: FRAGMENT,
            property: KProperty<*>,
        ) = object : NewOrOldPlatformSavedSearchLauncher {
            override fun launch(
                ifUsingNewPlatform: (() -> Unit)?,
                ifUsingOldPlatform: (() -> Unit)?,
            ) {
                // Setup a listener for the case the user is
                // already logged in
                val onLoggedIn: () -> Unit = {
                    when {
                        // If no parameters are provided, crash
                        ifUsingNewPlatform == null &&
                            ifUsingOldPlatform == null -> {
                            // The check runs inside onLoggedIn, so a call with both parameters
                            // null fails only after login, or immediately if the user is already
                            // logged in.
                            throw IllegalArgumentException(
                                "You have to provide at least one non-null parameter",
                            )
                        }
                        // If both parameters are provided, invoke the appropriate,
                        // depending on whether the New Saved Searches Platform is activated
                        // or not
                        ifUsingNewPlatform != null &&
                            ifUsingOldPlatform != null -> {
                            if (vertical.isSavedSearchesNewPlatform) {
                                ifUsingNewPlatform()
                            } else {
                                ifUsingOldPlatform()
                            }
                        }
                        // With only one callback supplied, it runs regardless of which platform is
                        // active.
                        ifUsingNewPlatform != null -> {
                            ifUsingNewPlatform()
                        }
                        else -> {
                            ifUsingOldPlatform?.let { it() }
                        }
                    }
                }

                // If the user is already logged in, run the listener directly
                context
                    ?.takeIf {
                        // Needs an attached fragment; with a null context the login flow is
                        // launched instead of running the callback.
                        it.isLoggedIn()
                    }?.let {
                        onLoggedIn()
                    }
                    // If not, redirect to the login flow and, when that's completed,
                    // execute the listener for the logged in case
                    ?: loginLauncher.launch(onLoggedIn)
            }
        }
    }
}
