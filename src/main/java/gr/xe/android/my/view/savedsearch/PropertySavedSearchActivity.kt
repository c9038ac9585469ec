package gr.xe.android.my.view.savedsearch

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import gr.xe.android.login.sharedpreferences.metadata
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.android.my.R
import gr.xe.android.my.databinding.ActivityPropertySavedSearchTemporaryBinding
import gr.xe.android.property.mobileapi.savedsearch.PropertySavedSearchUseCase
import gr.xe.android.property.mobileapi.savedsearch.setFilterValues
import gr.xe.android.property.results.PropertyResultsScreen
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.kotlinx.json.json
import gr.xe.kotlinx.request.Failure
import gr.xe.kotlinx.request.Success
import gr.xe.kotlinx.request.isFailure
import gr.xe.kotlinx.request.isSuccess
import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchMobileApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norlavia.xe.helpers.ActivitiesNavigationManager
import java.io.IOException

/**
 * Activity responsible for displaying a saved property search.
 *
 * This activity:
 * - Retrieves a saved search by ID from the intent
 * - Fetches the search criteria from the backend
 * - Populates the property search form with the saved filters
 * - Handles loading states and errors with Compose UI
 */
class PropertySavedSearchActivity : AppCompatActivity() {
    /** View binding for the activity layout */
    private lateinit var ui: ActivityPropertySavedSearchTemporaryBinding

    /** ViewModel for property-related operations and state management */
    private val viewModel: PropertyViewModel by viewModels()

    /** Use case for saved search operations */
    private val useCase = PropertySavedSearchUseCase()

    /**
     * Retrieves and displays a saved search.
     *
     * This method:
     * 1. Extracts the saved search ID from the intent
     * 2. Loads area-to-place mapping from assets
     * 3. Fetches the saved search data from the backend
     * 4. Populates the property search form with saved filters
     * 5. Sets up the UI and navigation
     * 6. Handles errors with appropriate UI feedback
     */
    private fun getSavedSearch() {
        // Without this extra nothing is requested, and the loading content from `onCreate` stays
        // on screen.
        val savedSearchId = intent.getStringExtra("savedSearchId")
        if (savedSearchId != null) {
            lifecycleScope.launch {
                val areasToPlaceMapping =
                    withContext(Dispatchers.IO) {
                        readAreasToPlaceMappingFromFile()
                    }
                val token =
                    getToken()
                val result = useCase.getSavedSearch(token, savedSearchId)

                if (result.isSuccess) {
                    // The payload may be null. In that case `setFilterValues` receives null
                    // filters.
                    val savedSearch: SavedSearchMobileApi? = (result as Success).value
                    setupPropertyMetadata()
                    viewModel.setFilterValues(
                        savedSearch?.filters, areasToPlaceMapping,
                    )
                    // This replaces the binding layout, so the Compose loading view is dropped and
                    // `findViewById` in `setupBottomNavigation` then resolves against the new
                    // layout. That is why navigation is set up again here.
                    setContentView(R.layout.activity_property_saved_search)
                    setupBottomNavigation()
                }

                // This is checked separately from success, so exactly one branch runs only when
                // the result is one of the two.
                if (result.isFailure) {
                    val error = (result as Failure).error
                    // On failure the loading content in the binding layout is replaced by the
                    // error content. Retry calls `getSavedSearch` again, which starts a new
                    // coroutine and a new request.
                    ui.composeView.setContent {
                        SavedSearchErrorContent(
                            error = error,
                            onClickBack = { finish() },
                            retrySavedSearch = { getSavedSearch() },
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads area-to-place mapping data from a JSON file in assets.
     *
     * @return Map of area IDs to place IDs, or empty map if file cannot be read
     */
    private fun readAreasToPlaceMappingFromFile(): Map<String, String> =
        try {
            // A missing asset manager or unreadable content makes the chain yield null, and the
            // result is an empty map.
            val jsonString =
                assets?.open("areas_to_place_mapping.json")?.readBytes()?.toString(Charsets.UTF_8)
            val areaToPlaceList =
                jsonString?.let { json.decodeFromString<List<PropertyResultsScreen.AreaToPlace>>(it) }
            // If the same `areaId` appears more than once, `associate` keeps the last `placeId`.
            areaToPlaceList?.associate { it.areaId to it.placeId } ?: emptyMap()
        } catch (e: IOException) {
            emptyMap()
        }

    /**
     * Sets up the bottom navigation bar.
     *
     * Configures the navigation to:
     * - Show profile as the default selected item
     * - Navigate to search screen when search item is clicked
     * - Navigate to favorites when favorites item is clicked
     */
    private fun setupBottomNavigation() {
        val bottomNavigation = findViewById<BottomNavigationView?>(norlavia.xe.R.id.bottom_navigation)
        bottomNavigation?.apply {
            // This sets the enter and exit animations for the current activity transition.
            overridePendingTransition(norlavia.xe.R.anim.fade_in_quick, gr.xe.android.login.R.anim.stay)
            // The listener is cleared before `selectedItemId` is set, so marking profile as
            // selected does not fire the old listener and navigate away.
            setOnNavigationItemSelectedListener(null)
            selectedItemId = gr.xe.android.uikit.R.id.profile
            setOnNavigationItemSelectedListener { itemMenu ->
                when (itemMenu.itemId) {
                    gr.xe.android.uikit.R.id.search -> {
                        ActivitiesNavigationManager.bottomNavigateToMainActivity(
                            this@PropertySavedSearchActivity,
                        )
                    }
                    gr.xe.android.uikit.R.id.favs -> {
                        ActivitiesNavigationManager.bottomNavigateToFavoritesActivity(
                            this@PropertySavedSearchActivity,
                        )
                    }
                }
                // Returning false keeps the clicked item from being shown as selected, so profile
                // stays highlighted while the other screen opens.
                false
            }
        }
    }

    /**
     * Sets up property metadata in the ViewModel.
     *
     * Retrieves metadata from shared preferences and sets it in the ViewModel
     * for use throughout the property search flow.
     */
    private fun setupPropertyMetadata() {
        // Metadata is stored before `setFilterValues` runs, so the metadata is already in place
        // when the saved filters are applied.
        val metadata = this.metadata
        viewModel.setMetadata(metadata)
    }

    /**
     * Called when the activity is first created.
     *
     * Initializes the activity by:
     * - Setting up view binding
     * - Showing loading state
     * - Setting up bottom navigation
     * - Fetching the saved search data
     *
     * @param savedInstanceState Bundle containing the activity's previous state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = ActivityPropertySavedSearchTemporaryBinding.inflate(layoutInflater)
        setContentView(ui.root)
        ui.composeView.setContent {
            SavedSearchLoadingContent(onClickBack = { finish() })
        }
        // This wires navigation on the temporary layout, so it works while the search is loading.
        setupBottomNavigation()
        getSavedSearch()
    }
}
