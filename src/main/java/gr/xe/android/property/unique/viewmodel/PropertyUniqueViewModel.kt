/*
 * Runs unique-ad searches on viewModelScope and exposes their progress and outcome through
 * searchResult. Each searchUniqueAds call first publishes Running. It then gets an App Check token
 * and maps the UI property and transaction types into domain filters. Next it calls the search use
 * case, maps each returned ad into PropertyAd, and publishes success or failure. The value lives
 * in a private SavedStateHandle, and the LiveData is built from that same handle, which is where
 * searchResultValue writes.
 */
package gr.xe.android.property.unique.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.PropertyAdMapper
import gr.xe.android.property.viewmodel.PropertyTransactionType
import gr.xe.android.property.viewmodel.PropertyTransactionTypeMapper
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.property.viewmodel.PropertyTypeMapper
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.androidx.savedstatehandle.liveDataOf
import gr.xe.androidx.savedstatehandle.value
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.search.model.PropertyUniqueSearchFilters
import gr.xe.shared.domain.search.usecase.DefaultPropertySearchUniqueUseCase
import gr.xe.shared.domain.search.usecase.PropertySearchUniqueUseCase
import kotlinx.coroutines.launch

class PropertyUniqueViewModel @JvmOverloads constructor(
    private val searchUseCase: PropertySearchUniqueUseCase = DefaultPropertySearchUniqueUseCase(),
    private val propertyAdMapper: PropertyAdMapper = PropertyAdMapper(),
    private val propertyTypeMapper: PropertyTypeMapper = PropertyTypeMapper(),
    private val propertyTransactionTypeMapper: PropertyTransactionTypeMapper = PropertyTransactionTypeMapper(),
) : ViewModel(), PropertyUniqueSearchViewModel {

    /**
     * Constructed here rather than supplied by a saved-state factory, so it is only an in-memory
     * store and results do not survive process death.
     */
    private val noSavedState = SavedStateHandle()

    /**
     * Starts at DEFAULT_SEARCH_RESULT; tests can read the current value directly.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var searchResultValue by noSavedState.value(
        PropertyUniqueSearchViewModel.DEFAULT_SEARCH_RESULT
    )

    override val searchResult: LiveData<Status<List<PropertyAd>>>
        get() = noSavedState.liveDataOf(::searchResultValue)

    override fun searchUniqueAds(
        propertyType: PropertyType,
        propertyTransactionType: PropertyTransactionType,
        adGroupId: String,
        placeIds: String?,
        metadata: Metadata
    ) {
        viewModelScope.launch {
            // Published before any suspending work, so observers can show progress while the token
            // fetch and search run.
            searchResultValue = Running

            // runCatching turns an exception from the token fetch or the use case into a failed
            // Result, and the following mapCatching does the same for mapping errors.
            searchResultValue = kotlin.runCatching {
                searchUseCase.searchUniqueAds(
                    appCheckToken = getAppCheckToken(),
                    filters = PropertyUniqueSearchFilters(
                        propertyType = with(propertyTypeMapper) { propertyType.mapTo() },
                        propertyTransactionType = with(propertyTransactionTypeMapper) {
                            propertyTransactionType.mapTo()
                        },
                        placeIds = placeIds,
                        adGroupId = adGroupId
                    ),
                    metadata = metadata
                )
            }.mapCatching { data ->
                data.map { with(propertyAdMapper) { it.mapFrom() } }
            }.run {
                // Example: two ads returned give Status.success with two PropertyAd items, an
                // empty response gives success with an empty list, and a thrown exception gives
                // Status.failure carrying it.
                fold(
                    onSuccess = { Status.success(it) },
                    onFailure = { Status.failure(it) }
                )
            }
        }
    }
}
