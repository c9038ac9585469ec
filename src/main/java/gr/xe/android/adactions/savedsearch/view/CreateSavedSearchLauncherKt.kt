/*
 * Provides a property delegate that gives a fragment a launcher for the saved-search flow. When
 * the user is logged in, launching navigates straight to the action from navigationActionProducer.
 * Otherwise it starts the login flow with that action, and the login flow's callback then
 * navigates to it. Each time the view is created, a fragment result listener passes the result's
 * saved flag to onIsSearchSavedChanged and shows its message as a toast. Each resume while logged
 * out resets the flag to false.
 */
@file:JvmName("CreateSavedSearchLauncherKt")

package gr.xe.android.adactions.savedsearch.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchResult
import gr.xe.android.adactions.savedsearch.viewmodel.messageId
import gr.xe.android.adactions.savedsearch.viewmodel.isSaved
import gr.xe.android.login.UserAccessHandler
import gr.xe.android.login.flow.startLoginFlow
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.navigation.navigateSafe
import gr.xe.androidx.toast.showToast
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <FRAGMENT> FRAGMENT.createSavedSearchLauncher(
    navigationActionProducer: () -> NavDirections,
    onIsSearchSavedChanged: (Boolean) -> Unit
) where FRAGMENT : Fragment, FRAGMENT : UserAccessHandler =
    object : ReadOnlyProperty<FRAGMENT, CreateSavedSearchLauncher> {

        init {
            // Listens for the saved search result once the view exists and clears the saved state when the user is logged out.
            observe(viewLifecycleOwnerLiveData) { viewLifecycleOwner ->
                viewLifecycleOwner?.lifecycle?.observe(
                    onCreate = { setSavedSearchResultListener() },
                    onResume = {
                        context?.takeIf { !it.isLoggedIn() }
                            ?.let {
                                onIsSearchSavedChanged(false)
                            }
                    }
                )
            }
        }

        // Built together with the delegate object, so it exists before any launch call. Its
        // callback receives the NavDirections that launch handed to the login flow.
        val loginLauncher = startLoginFlow<NavDirections>(vertical) {
            findNavController().navigateSafe(it)
        }

        private fun onCreateSavedSearchResultReceived(result: CreateSavedSearchResult) {
            onIsSearchSavedChanged(result.isSaved)
            showToast(result.messageId)
        }

        private fun setSavedSearchResultListener() {
            // The key must match the one the result is set under. A bundle whose
            // createSavedSearchResult is null is ignored.
            setFragmentResultListener("createSavedSearchResult") { _, bundle ->
                bundle.createSavedSearchResult?.let(::onCreateSavedSearchResultReceived)
            }
        }

        // Every property read returns a new launcher object, but all of them share this delegate's
        // login launcher and action producer.
        override fun getValue(
            thisRef: FRAGMENT,
            property: KProperty<*>
        ): CreateSavedSearchLauncher = object : CreateSavedSearchLauncher {
            override fun launch() {
                val navigationAction = navigationActionProducer()
                // A null context counts as logged out, so the action goes through the login flow.
                if (context?.let { it.isLoggedIn() } == true) {
                    findNavController().navigateSafe(navigationAction)
                } else {
                    loginLauncher.launch(navigationAction)
                }
            }
        }
    }
