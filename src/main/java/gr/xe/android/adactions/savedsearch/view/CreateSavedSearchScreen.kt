/*
 * A fragment that shows a Compose form for saving a search, fed from its navigation arguments, and
 * passes the view model's creation result back to the previous screen. Frequency picks go through
 * a premium check first: a premium-only frequency reaches the view model only when the user is
 * premium or no context is attached, and otherwise the user is sent to the premium flow. When the
 * view model emits a non-null result, the fragment posts it as a fragment result under a fixed key
 * and pops itself. The Bundle extension at the end reads that same key back.
 */
package gr.xe.android.adactions.savedsearch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import gr.xe.android.adactions.R
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchViewModel
import gr.xe.android.adactions.savedsearch.viewmodel.SavedSearchNotificationFrequency
import gr.xe.android.adactions.savedsearch.viewmodel.isPremium
import gr.xe.android.login.UserAccessHandler
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.topbar.TopBarWithTitle
import gr.xe.android.uikit.view.BottomNavFragment
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.navigation.navigateSafe
import gr.xe.androidx.view.Screen
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchResult

class CreateSavedSearchScreen(injectedViewModel: CreateSavedSearchViewModel? = null) : BottomNavFragment(showBottomNavigation = false), Screen, UserAccessHandler {
    // An injected view model is kept in its own store and handed out by a factory that always returns it.
    private val viewModel: CreateSavedSearchViewModel by if (injectedViewModel != null) {
        createViewModelLazy(
            CreateSavedSearchViewModel::class,
            { ViewModelStore() },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // The cast holds because the lazy above only ever asks for
                        // CreateSavedSearchViewModel, so the injected instance is returned for
                        // that class.
                        return injectedViewModel as T
                    }
                }
            }
        )
    } else {
        viewModels()
    }

    private val args: CreateSavedSearchScreenArgs by navArgs()
    /**
     * Taken from the navigation arguments, so it can only be read once the arguments exist; it
     * sets the theme and is passed on to the premium screen.
     */
    override val vertical: BusinessVertical
        get() = args.vertical

    private fun navigateToPremiumScreen() {
        val navigationDirections =
            CreateSavedSearchScreenDirections.actionCreateSavedSearchScreenToPremiumNavigationGraph(
                vertical
            )
        findNavController().navigateSafe(navigationDirections)
    }

    /**
     * Free frequencies go straight to the view model, while premium ones are first checked against
     * the user's account.
     */
    private fun onSelectedNotificationFrequencyChanged(selectedNotificationFrequency: SavedSearchNotificationFrequency) {
        if (selectedNotificationFrequency.isPremium()) {
            val context = context
            // With no attached context the premium check cannot run, so the choice is applied as
            // if the user were premium.
            if (context == null || context.isUserPremium()) {
                viewModel.onSelectedNotificationFrequencyChanged(selectedNotificationFrequency)
            } else {
                // The selection is not forwarded here, so the view model keeps its previous
                // frequency.
                navigateToPremiumScreen()
            }
        } else {
            viewModel.onSelectedNotificationFrequencyChanged(selectedNotificationFrequency)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = setContent {
        XeTheme(vertical = vertical) {
            // The Scaffold padding is passed to the content so the form is not drawn under the top
            // bar.
            Scaffold(
                topBar = {
                    TopBarWithTitle(
                        onClickBack = { findNavController().popBackStack() },
                        title = stringResource(id = R.string.save_search)
                    )
                }
            ) { paddings ->
                CreateSavedSearchScreenContent(
                    modifier = Modifier.padding(paddings),
                    viewModel = viewModel,
                    onSelectedNotificationFrequencyChanged = this::onSelectedNotificationFrequencyChanged,
                    searchName = args.search,
                    searchDescription = args.userId,
                    filters = args.filters,
                    vertical = vertical
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null emissions are ignored, so the screen only closes once a real result has arrived.
        observe(viewModel.createSavedSearchResult) { result ->
            if (result != null) {
                // This key must match the one read by the Bundle extension below, or the caller
                // gets null.
                setFragmentResult(
                    "createSavedSearchResult",
                    bundleOf("createSavedSearchResult" to result)
                )
                // The result is set before popping so the previous destination can receive it when
                // it resumes.
                findNavController().popBackStack()
            }
        }
    }
}

/**
 * Returns null when the key is missing or holds a value of another type.
 */
val Bundle.createSavedSearchResult: CreateSavedSearchResult?
    get() {
        val value = getSerializable("createSavedSearchResult")
        return if (value is CreateSavedSearchResult) value else null
    }
