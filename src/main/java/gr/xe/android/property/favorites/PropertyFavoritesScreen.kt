/*
 * A fragment screen for adding one ad, identified by the navigation argument adId, to the user's
 * favorites lists, removing it from them, and creating new lists. Each time the screen resumes it
 * fetches the lists with the stored token. The Compose content reads the view model's listName,
 * favoritesLists and maxNumberOfListsReached LiveData, and each user action calls back into the
 * view model with that token. The results of adding, removing and creating arrive on separate
 * LiveData that are observed on the current view lifecycle, and they are shown to the user as
 * toasts.
 */
package gr.xe.android.property.favorites

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.android.property.R
import gr.xe.android.uikit.buttons.LargeRoundedButton
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.topbar.TopBarWithTitle
import gr.xe.android.uikit.view.BottomNavFragment
import gr.xe.androidx.compose.modifier.clickableNoMergeNoRipple
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.toast.showSingleToast
import gr.xe.androidx.view.Screen
import gr.xe.kotlinx.request.onFailure
import gr.xe.kotlinx.request.onSuccess
import kotlinx.coroutines.launch
import norlavia.xe.activities.user.FavoritesListsActivity

/**
 * When a view model is passed in, it is the one the screen uses. Otherwise the view model comes
 * from the fragment's own store.
 */
class PropertyFavoritesScreen constructor(
    injectedFavoritesViewModel: PropertyFavoritesViewModel? = null
) : BottomNavFragment(showBottomNavigation = false), Screen {

    // An injected view model is served from its own store; otherwise the fragment's default one is used.
    private val viewModel: PropertyFavoritesViewModel by if (injectedFavoritesViewModel != null) {
        createViewModelLazy(
            PropertyFavoritesViewModel::class,
            storeProducer = { ViewModelStore() },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        injectedFavoritesViewModel as T
                }
            }
        )
    } else {
        // This is the default path: a view model scoped to this fragment, created by the default
        // factory.
        viewModels<PropertyFavoritesViewModel>()
    }

    /**
     * The arguments are read lazily, so adId is first resolved during composition in onCreateView.
     */
    private val args by navArgs<PropertyFavoritesScreenArgs>()

    /**
     * This does nothing while the fragment has no context, for example when it is detached.
     * Otherwise it asks the view model to load the lists using the token read from that context.
     */
    private fun fetchLists() {
        context?.let { context ->
            context.getToken().let { viewModel.getFavorites(it) }
        }
    }

    /**
     * When the user comes back from this activity, onResume runs fetchLists again, so edits made
     * there show up in this screen.
     */
    private fun goToEditScreen() {
        startActivity(Intent(context, FavoritesListsActivity::class.java))
    }

    /**
     * This registers the three result observers on the given owner. A null owner, which arrives
     * when the view is destroyed, registers nothing. Creating a list only reports failure, while
     * adding and removing report both success and failure.
     */
    private fun observeAll(lifecycleOwner: LifecycleOwner?) =
        lifecycleOwner?.apply {
            observe(viewModel.addToFavoritesResult) { status ->
                status?.onSuccess {
                    showSingleToast(R.string.ad_is_added_to_a_list)
                }
                status?.onFailure {
                    showSingleToast(R.string.ad_is_not_added_to_a_list)
                }
            }
            observe(viewModel.removeFromFavoritesResult) { status ->
                status?.onSuccess {
                    showSingleToast(R.string.ad_is_removed_from_a_list)
                }
                status?.onFailure {
                    showSingleToast(R.string.ad_was_not_removed_from_a_list)
                }
            }
            observe(viewModel.createFavoritesListResult) { status ->
                status?.onFailure {
                    showSingleToast(R.string.list_was_not_created)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view lifecycle owner LiveData emits a new owner each time a view is created and null
        // when it is destroyed. Subscribing once in onCreate therefore re-attaches the result
        // observers to every new view, and they stop with the old view.
        observe(viewLifecycleOwnerLiveData) { owner -> observeAll(owner) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        setContent {
            val listName by viewModel.listName.observeAsState()
            val favoritesLists by viewModel.favoritesLists.observeAsState()
            // The initial value is false, so the create button works before the view model has
            // published a value.
            val maxListsReached by viewModel.maxNumberOfListsReached.observeAsState(false)
            val focusManager = LocalFocusManager.current

            val listState = rememberLazyListState()
            val coroutineScope = rememberCoroutineScope()

            PropertyTheme {
                Scaffold(
                    modifier = Modifier
                        .clickableNoMergeNoRipple {
                            // Tapping anywhere on the scaffold that no child handles takes focus
                            // away from the list name field.
                            focusManager.clearFocus()
                        },
                    topBar = {
                        TopBarWithTitle(
                            onClickBack = {
                                findNavController().navigateUp()
                            },
                            title = getString(R.string.favorites_screen_title)
                        )
                    },
                    bottomBar = {
                        if (!listName.isNullOrBlank()) {
                            // The button appears only while the typed name is non-blank. On click
                            // it clears focus. If the maximum number of lists is not reached, it
                            // then creates a list from the current name, resets the name and
                            // scrolls to the top. If the maximum is reached, the click only clears
                            // focus.
                            LargeRoundedButton(
                                modifier = Modifier
                                    .testTag(stringResource(R.string.create_button_test_tag))
                                    .fillMaxWidth()
                                    .padding(dimensionResource(R.dimen.create_list_button_padding)),
                                text = stringResource(R.string.create_list_button),
                                onClick = {
                                    focusManager.clearFocus(force = true)
                                    if (!maxListsReached)
                                        context?.let { context ->
                                            context.getToken().let { token ->
                                                this@PropertyFavoritesScreen.viewModel.createFavoritesList(token, listName.orEmpty())
                                                this@PropertyFavoritesScreen.viewModel.onListNameChanged("") // To clear input field.
                                                coroutineScope.launch { listState.animateScrollToItem(0) } // Move list to top to show newly added list.
                                            }
                                        }
                                }
                            )
                        }
                    }
                ) {
                    // Before the first fetch completes, favoritesLists is null and is passed on as
                    // an empty list. Add and remove pass the list id and ad id to the view model
                    // and ignore the third callback value. They are skipped when there is no
                    // context or the token is null.
                    FavoritesScreenContent(
                        modifier = Modifier.padding(it),
                        adId = args.adId,
                        goToEditScreen = { goToEditScreen() },
                        listName = listName,
                        favoritesLists = favoritesLists.orEmpty(),
                        isMaxListsReached = maxListsReached,
                        onAddToFavorites = { listId, adId, _ ->
                            context?.getToken()?.let { this@PropertyFavoritesScreen.viewModel.addToFavorites(it, adId, listId) }
                        },
                        onRemoveFromFavorites = { listId, adId, _ ->
                            context?.getToken()?.let { this@PropertyFavoritesScreen.viewModel.removeFromFavorites(it, adId, listId) }
                        },
                        onListNameChanged = this@PropertyFavoritesScreen.viewModel::onListNameChanged,
                        state = listState
                    )
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Lists are fetched on every resume rather than only once, so returning from another
        // screen or activity shows the current state.
        fetchLists()
    }
}
