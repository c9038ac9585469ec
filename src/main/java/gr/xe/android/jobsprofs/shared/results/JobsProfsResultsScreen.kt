/*
 * Serves as a base results screen for ads that handles back navigation, favoriting and hiding,
 * gating favorites behind login and hiding behind premium. A favorite click from a logged-out user
 * goes through the login flow and then re-enters favoriteClicked. A logged-in click fetches the
 * favorite lists with fresh tokens, builds a copy of the ad with its current favorite and hidden
 * state, and then either opens the favorites lists screen or passes the copy to the caller's
 * dialog callback. Hiding follows the same pattern through the premium flow. A login observer
 * refreshes favorites and hidden ads in the shared view model whenever login state changes.
 */
package gr.xe.android.jobsprofs.shared.results

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import gr.xe.android.analytics.logEvent
import gr.xe.android.jobsprofs.shared.usecase.models.toNorlavia
import gr.xe.android.jobsprofs.shared.viewmodel.JobsProfsAdActionsViewModel
import gr.xe.android.login.DefaultUserAccessHandler
import gr.xe.android.login.UserAccessHandler
import gr.xe.android.login.flow.startLoginFlow
import gr.xe.android.login.sharedpreferences.LoginSharedPreferencesObserver
import gr.xe.android.login.sharedpreferences.loginObserver
import gr.xe.android.premium.view.startPremiumFlow
import gr.xe.android.uikit.R as uikitR
import gr.xe.android.uikit.view.BottomNavFragment
import gr.xe.androidx.activityresult.registerForActivityResult
import gr.xe.androidx.fragment.launchWhenStarted
import gr.xe.androidx.toast.showToast
import gr.xe.kotlinx.request.Failure
import gr.xe.kotlinx.request.isFailure
import gr.xe.kotlinx.request.isSuccess
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.search.model.JobsProfsAd

import kotlinx.coroutines.Job

import norlavia.xe.activities.user.FavoritesListsActivity
import norlavia.xe.managers.AdManager

abstract class JobsProfsResultsScreen<AD : JobsProfsAd>(
    vertical: BusinessVertical,
    @LayoutRes contentLayoutId: Int = 0,
    injectedAdActionsViewModel: JobsProfsAdActionsViewModel? = null,
    showBottomNavigation: Boolean = true,
) : BottomNavFragment(contentLayoutId, showBottomNavigation), UserAccessHandler by DefaultUserAccessHandler(vertical) {


    abstract fun clearPreviousSearchSelections()
    /**
     * Without an injected instance this resolves to the activity-scoped view model, which other
     * fragments of the same activity share. With one, a private store and a factory hand back that
     * exact instance.
     */
    val adActionsViewModel: JobsProfsAdActionsViewModel by if (injectedAdActionsViewModel == null) {
        activityViewModels<JobsProfsAdActionsViewModel>()
    } else {
        // An injected view model lives in its own store instead of the activity's
        createViewModelLazy(
            JobsProfsAdActionsViewModel::class,
            storeProducer = { ViewModelStore() },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    override fun <AD : androidx.lifecycle.ViewModel> create(modelClass: Class<AD>): AD {
                        // Ignores the requested class and always returns the injected instance.
                        return injectedAdActionsViewModel as AD
                    }
                }
            },
        )
    }
    abstract fun goToFiltersScreen()

    abstract fun goToAdDetailsScreen(ad: AD)

    /**
     * Callers pass all three values explicitly. The defaults give a non-favorite, unhidden ad with
     * no list id.
     */
    abstract fun AD.copy(
        isFavorite: Boolean = false,
        favoriteListId: String? = null,
        isHidden: Boolean = false,
    ): AD


    /**
     * Runs right away for premium users and again after the premium flow returns.
     */
    abstract fun hideOrUnHideAd(ad: AD): Unit?
    @JvmField
    var SCREENNAME = ""

    fun goToPreviousScreen(navigate: (NavController) -> Boolean) {
        // A false result from navigate means nothing was popped, so the whole activity closes.
        // Otherwise the previous search selections are cleared.
        if (!navigate(findNavController())) {
            activity?.finish()
        } else {
            clearPreviousSearchSelections()
        }
    }

    fun favoriteClicked(
        ad: JobsProfsAd,
        onShouldShowFavoritesDialog: (AD) -> Unit,
        screen: String = "JobsProfsResultsScreen",
    ) {
        // A null context is not equal to false, so a detached fragment falls through to the
        // favorites branch instead of the login flow.
        if (context?.isLoggedIn() == false) {
            loginActivityLauncherForFavorite.launch(
                FavoritesFlowLoginInputResults(
                    ad as AD,
                    onShouldShowFavoritesDialog,
                ),
            )
        } else {
            addOrRemoveFromFavorites(
                ad as AD,
                onShouldShowFavoritesDialog,
                screen,
            )
        }
    }

    fun hideAd(ad: JobsProfsAd) {
        // A null context compares unequal to true, so it goes to the premium flow.
        if (context?.isUserPremium() == true) {
            hideOrUnHideAd(ad as AD)
        } else {
            premiumActivityLauncherForHide.launch(
                ad as AD,
            )
        }
    }

    /**
     * When login returns, the same ad and callback are fed back into favoriteClicked, which then
     * uses the default screen name. If no ad comes back, nothing happens.
     */
    private val loginActivityLauncherForFavorite: ActivityResultLauncher<FavoritesFlowLoginInputResults<AD>> =
        startLoginFlow(vertical) { (ad, onShouldShowFavoritesDialog) ->
            if (ad != null) {
                favoriteClicked(
                    ad,
                    onShouldShowFavoritesDialog,
                )
            }
        }

    /**
     * After the premium flow, hideAd runs again and re-checks premium status. If the user is still
     * not premium, the premium flow launches again.
     */
    private val premiumActivityLauncherForHide: ActivityResultLauncher<AD> =
        startPremiumFlow<AD>(vertical) { hideAd(it) }

    private val loginObserver: LoginSharedPreferencesObserver? by loginObserver {
        updateFavorites()
        updateHidden()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing the fragment as lifecycle owner ties the back callback to the fragment's
        // lifecycle, so it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            goToPreviousScreen { it.popBackStack() }
        }
    }

    fun removeFromFavorites(ad: JobsProfsAd, onComplete: () -> Unit) {
        // A failure is rethrown so the error handler below shows the generic toast. onComplete
        // runs only on success.
        launchWhenStarted({
            val status = adActionsViewModel.addOrRemoveFromFavorites(
                false,
                ad.id.orEmpty(),
                ad.favoriteListId.orEmpty(),
            )

            if (status.isSuccess) {
                onComplete()
            }

            if (status.isFailure) {
                throw (status as Failure).error
            }
        }) {
            showToast(uikitR.string.something_went_wrong)
        }
    }

    internal fun updateFavorites() {
        // Three cases: logged in refreshes from the server, logged out clears the state, and a
        // null context does nothing.
        if (context?.isLoggedIn() == true) {
            performActionWithFreshTokens {
                adActionsViewModel.updateFavorites(it)
            }
        } else if (context?.isLoggedIn() == false) {
            // Logged-out favorites are reset to null, while hidden ads are reset to an empty list.
            adActionsViewModel.onFavoritesChanged(null)
        }
    }


    internal fun updateHidden() {
        if (context?.isLoggedIn() == true) {
            performActionWithFreshTokens {
                adActionsViewModel.updateHidden(it)
            }
        } else if (context?.isLoggedIn() == false) {
            adActionsViewModel.onHiddenChanged(emptyList())
        }
    }

    private var favJob: Job? = null

    private var hideJob: Job? = null

    private fun addOrRemoveFromFavorites(
        ad: AD,
        onShouldShowFavoritesDialog: (AD) -> Unit,
        screen: String,
    ) {
        // While an earlier favorite request is still running, further clicks are dropped. A null
        // or completed job lets the click through.
        if (favJob?.isCompleted == false) {
            return
        }

        favJob = lifecycleScope.launchWhenCreated {
            performActionWithFreshTokens { token ->
                val favoriteLists = adActionsViewModel.fetchFavorites(token)
                val hiddenAds = adActionsViewModel.hiddenValue.orEmpty()
                // The favorites map goes from ad id to list ids. For example, {"42": ["a","b"]}
                // gives ad 42 isFavorite true and favoriteListId "a,b". An id missing from the map
                // gives false and null.
                val favoriteStatsAd = ad.copy(
                    isFavorite = ad.id in favoriteLists.keys,
                    favoriteListId = favoriteLists[ad.id]?.joinToString(separator = ","),
                    isHidden = ad.id in hiddenAds,
                )

                context?.logEvent(
                    screen,
                    "SaveAd",
                    "",
                    screen,
                )
                // The selected ad is set on the shared AdManager instance before any screen is
                // launched.
                AdManager.getInstannce().selectedAd = favoriteStatsAd.toNorlavia()
                val onComplete: () -> Unit = {
                    adActionsViewModel.updateFavorites(token)
                }
                // A non-favorite ad opens the lists screen, and a successful result refreshes
                // favorites with the same token. An ad that is already a favorite goes to the
                // caller's callback.
                if (!favoriteStatsAd.isFavorite) {
                    launchFavoritesListsActivity.launch(onComplete)
                } else onShouldShowFavoritesDialog(favoriteStatsAd)
            }
        }
    }

    /**
     * The intent carries toAdd set to true. A result counts as success only when the result code
     * is 14, and onComplete runs only on success with a non-null input.
     */
    internal val launchFavoritesListsActivity = registerForActivityResult<() -> Unit, Boolean>(
        createIntent = { context, _ ->
            Intent(context, FavoritesListsActivity::class.java).apply {
                putExtra("toAdd", true)
            }
        }, parseResult = { resultCode, _ ->
        resultCode == 14
    }, onActivityResult = { success, onComplete ->
        if (success && onComplete != null) onComplete()
    })


}
