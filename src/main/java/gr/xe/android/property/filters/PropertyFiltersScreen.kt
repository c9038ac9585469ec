/*
 * Shows the property filter form as Compose content and lets the user edit a screen-owned copy
 * (tempViewModel) of the shared filter model (commonViewModel). On first creation the copy is
 * filled from the shared model, and both are handed to PropertyFiltersContent together with a
 * close callback. When a non-premium user changes a premium flag, the premium flow starts, and its
 * result is applied to the copy. While the view exists, autocomplete errors become toasts, and a
 * search summary is requested whenever the copy asks for one.
 */
package gr.xe.android.property.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import gr.xe.android.geoapi_android.viewmodel.PlacesAutocompleteErrorState
import gr.xe.android.login.sharedpreferences.metadata
import gr.xe.android.premium.view.startPremiumFlow
import gr.xe.android.property.viewmodel.PremiumFlag
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.view.BottomNavFragment
import gr.xe.androidx.compose.setContent
import gr.xe.androidx.lifecycle.observe
import gr.xe.androidx.toast.showToast
import gr.xe.androidx.view.Screen
import kotlinx.coroutines.launch

class PropertyFiltersScreen(
    injectedTempViewModel: PropertyViewModel? = null,
    injectedCommonViewModel: PropertyViewModel? = null,
) : BottomNavFragment(showBottomNavigation = false), Screen {

    /**
     * By default this model lives in this fragment's own store. An injected instance is served
     * from a new, unshared ViewModelStore instead.
     */
    private val tempViewModel: PropertyViewModel by if (injectedTempViewModel == null) {
        viewModels<PropertyViewModel>()
    } else {
        createViewModelLazy(
            PropertyViewModel::class,
            storeProducer = { ViewModelStore() },
            factoryProducer = { injectedFactory(injectedTempViewModel) },
        )
    }
    /**
     * By default this model is scoped to the activity, so it is the same instance that other
     * fragments of that activity get.
     */
    private val commonViewModel: PropertyViewModel by if (injectedCommonViewModel == null) {
        activityViewModels<PropertyViewModel>()
    } else {
        createViewModelLazy(
            PropertyViewModel::class,
            storeProducer = { ViewModelStore() },
            factoryProducer = { injectedFactory(injectedCommonViewModel) },
        )
    }

    /**
     * The result carries the flag and its value. The change reaches tempViewModel only after the
     * premium flow returns.
     */
    private val premiumFlowLauncherForPremiumFlag: ActivityResultLauncher<PremiumFlag> = startPremiumFlow<PremiumFlag> {
        tempViewModel.onFlagChanged(it.flag, it.flagValue, context)
    }

    /**
     * Shows a toast for every autocomplete error state that should be reported to the user.
     */
    private suspend fun collectAutocompleteErrorState() {
        tempViewModel.placesAutocompleteErrorState.collect {
            // Client and server errors share one generic message. IGNORE_ERROR and NO_ERROR map to
            // null and show nothing.
            val messageRes = when (it) {
                PlacesAutocompleteErrorState.CLIENT_ERROR,
                PlacesAutocompleteErrorState.SERVER_ERROR -> R.string.something_went_wrong

                PlacesAutocompleteErrorState.NO_INTERNET -> R.string.no_internet_connection
                PlacesAutocompleteErrorState.IGNORE_ERROR,
                PlacesAutocompleteErrorState.NO_ERROR -> null
            }
            // No toast is shown when there is no message or the fragment has no context.
            messageRes?.let { context?.showToast(it) }
        }
    }

    private fun collectUserInputFlow() {
        observe(tempViewModel.shouldExecuteSearchSummary) { shouldExecuteSearchSummary ->
            if (shouldExecuteSearchSummary) {
                // Metadata is null when the fragment has no context.
                tempViewModel.searchSummary(context?.metadata)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        /**
         * On first creation, the tempViewModel copies everything from commonViewModel before the flags are rendered in the screen.
         */
        if (savedInstanceState == null) {
            // Copying is skipped on recreation, so edits already held in tempViewModel are not
            // overwritten by the shared values.
            tempViewModel.copyValuesFrom(commonViewModel)
        }

        // Null values are ignored, so only a real flag launches the premium flow.
        observe(tempViewModel.premiumFlagChangedFromNonPremiumUser) {
            it?.let { premiumFlag -> premiumFlowLauncherForPremiumFlag.launch(premiumFlag) }
        }

        /**
         * This is called when the view created in `onCreateView` is created. Thus this launches as soon as
         * the user enters the screen.
         */
        observe(viewLifecycleOwnerLiveData) { viewLifecycleOwner ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view is destroyed. Each new view starts its own
                // collector, so a recreated view never has two running.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    collectAutocompleteErrorState()
                }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return setContent {
            collectUserInputFlow()
            PropertyTheme {
                PropertyFiltersContent(
                    {
                        // Closing only pops the back stack. Nothing in this class writes
                        // tempViewModel back into commonViewModel.
                        findNavController().popBackStack()
                    },
                    tempViewModel,
                    commonViewModel,
                )
            }
        }
    }
}

/**
 * Factory that always hands out the given, already created view model.
 */
private fun injectedFactory(viewModel: ViewModel): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    // The same instance is returned whatever class is requested. This only fits because both
    // callers request PropertyViewModel.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
