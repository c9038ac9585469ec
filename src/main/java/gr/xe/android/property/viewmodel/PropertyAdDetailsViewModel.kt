/*
 * Loads a property ad for a details screen and combines selected-ad, contact info, notes,
 * favorites and hide behaviour behind one ViewModel. Each interface member is forwarded to a
 * delegate built over the same SavedStateHandle, so the state lives in the delegates rather than
 * here. getAdDetails fetches an App Check token, calls the details use case, maps the response to
 * a PropertyAd and publishes it through the selected-ad delegate. If an access token was given, it
 * then requests favorites, hidden ids and notes for the selected ad.
 */
package gr.xe.android.property.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import gr.xe.android.communication.contactinfo.ContactInfoViewModel
import gr.xe.android.communication.contactinfo.DefaultContactInfoViewModel
import gr.xe.android.contentapi_android.details.viewmodel.SelectedAdViewModel
import gr.xe.android.mobileapi_android.favorites.FavoritesViewModel
import gr.xe.android.mobileapi_android.hide.DefaultHideViewModel
import gr.xe.android.mobileapi_android.hide.HideViewModel
import gr.xe.android.mobileapi_android.notes.DefaultNotesViewModel
import gr.xe.android.mobileapi_android.notes.NotesViewModel
import gr.xe.android.property.details.PropertyNotesUseCase
import gr.xe.android.property.favorites.PropertyFavoritesViewModel
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.PropertyAdMapper
import gr.xe.android.property.usecase.PropertyFavoritesUseCase
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.mobileapi.favorites.FavoritesList
import gr.xe.shared.domain.communication.contactinfo.usecase.PropertyGetContactInfoUseCase
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo
import gr.xe.shared.domain.details.usecase.DefaultPropertyAdDetailsUseCase
import gr.xe.shared.domain.details.usecase.PropertyAdDetailsUseCase
import gr.xe.shared.domain.hide.HideAdResult
import gr.xe.shared.domain.hide.HideUseCase
import gr.xe.shared.domain.hide.mobileapi.PropertyMobileApiHideUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PropertyAdDetailsViewModel @JvmOverloads constructor(
    private val savedState: SavedStateHandle,
    private val adDetailsUseCase: PropertyAdDetailsUseCase = DefaultPropertyAdDetailsUseCase(),
    private val notesUseCase: PropertyNotesUseCase = PropertyNotesUseCase(),
    private val favoritesUseCase: PropertyFavoritesUseCase = PropertyFavoritesUseCase(),
    private val hideUseCase: HideUseCase = PropertyMobileApiHideUseCase(),
    private val propertyAdMapper: PropertyAdMapper = PropertyAdMapper(),
) : ViewModel(),
    SelectedAdViewModel<PropertyAd>,
    ContactInfoViewModel,
    NotesViewModel,
    FavoritesViewModel,
    HideViewModel {

    /**
     * All five delegates share savedState, so their state is tied to the same saved-state entries.
     * The contact info delegate creates its own PropertyGetContactInfoUseCase, so unlike the
     * others its use case cannot be supplied through the constructor.
     */
    private val selectedAdDelegate: PropertySelectedAdViewModel = PropertySelectedAdViewModel(savedState)
    private val contactInfoDelegate: DefaultContactInfoViewModel = DefaultContactInfoViewModel(savedState, PropertyGetContactInfoUseCase())
    private val notesDelegate: DefaultNotesViewModel = DefaultNotesViewModel(savedState, notesUseCase)
    private val favoritesDelegate: PropertyFavoritesViewModel = PropertyFavoritesViewModel(savedState, favoritesUseCase)
    private val hideDelegate: DefaultHideViewModel = DefaultHideViewModel(savedState, hideUseCase)

    /**
     * Runs on viewModelScope unless another scope is passed, which lets callers supply their own
     * scope.
     */
    fun getAdDetails(
        id: String,
        metadata: Metadata,
        accessToken: String,
        coroutineScope: CoroutineScope = viewModelScope,
    ) {
        coroutineScope.launch {
            // The loading state is published only while the selected ad still holds the default
            // value. When an ad is already shown, reloading keeps the old content visible until
            // the new one arrives.
            if (getSelectedAdValue() == PropertySelectedAdViewModel.DEFAULT_SELECTED_AD)
                onSelectedAdChanged(Running)
            try {
                // The token is fetched before the details request and passed as its first
                // argument. If fetching it throws, the catch below handles it the same way as a
                // failed request.
                val appCheckToken: String = getAppCheckToken()
                // with(propertyAdMapper) brings the mapper's mapFrom extension into scope, so the
                // use case response is converted to a PropertyAd before it is published.
                val propertyAd = with(propertyAdMapper) { adDetailsUseCase.getAdDetails(
                    appCheckToken,
                    id,
                    metadata
                ).mapFrom() }
                onSelectedAdChanged(propertyAd)
            } catch (e: Throwable) {
                // A failure is published only if the state is still Running, that is, only when
                // this call set the loading state. If an ad was already shown, the error is
                // dropped and the previous ad stays.
                if (getSelectedAdValue() == Running)
                    onSelectedAdChanged(Status.failure(e))
            }
            // This block runs after the try/catch whether or not loading succeeded. An empty
            // access token skips all user-related requests.
            if (accessToken.isNotEmpty()) {
                getUserRelatedAdInfo(accessToken)
            }
        }
    }

    override val adNotes: LiveData<String?>
        get() = notesDelegate.adNotes

    override val hiddenAdIds: LiveData<Status<Set<String>>>
        get() = hideDelegate.hiddenAdIds

    /**
     * Starts three independent requests through the delegates. The notes request uses the
     * currently selected ad's id, so it depends on the selected ad being set first.
     */
    fun getUserRelatedAdInfo(accessToken: String) {
        getFavorites(accessToken)
        getHiddenAdIds(accessToken)
        // If no selected ad id is available, an empty string is passed to the notes delegate
        // instead of null.
        getAdNotes(accessToken, getSelectedAdId() ?: "")
    }

    /**
     * This overload takes a plain PropertyAd. The overload below takes a Status, which is how
     * Running and failure values are published.
     */
    override fun onSelectedAdChanged(result: PropertyAd) {
        selectedAdDelegate.onSelectedAdChanged(result)
    }

    /**
     * Removes the ad from a single list. The overload with a List of ids removes it from several
     * lists in one call.
     */
    override fun removeFromFavorites(accessToken: String, adId: String, listId: String) {
        favoritesDelegate.removeFromFavorites(accessToken, adId, listId)
    }

    override fun getAdNotes(accessToken: String, adId: String) {
        notesDelegate.getAdNotes(accessToken, adId)
    }

    override fun getHiddenAdIds(accessToken: String) {
        hideDelegate.getHiddenAdIds(accessToken)
    }

    override fun onSelectedAdChanged(result: Status<out PropertyAd>) {
        selectedAdDelegate.onSelectedAdChanged(result)
    }

    override fun removeFromFavorites(accessToken: String, adId: String, listIds: List<String>) {
        favoritesDelegate.removeFromFavorites(accessToken, adId, listIds)
    }

    override fun addToFavorites(accessToken: String, adId: String, listId: String) {
        favoritesDelegate.addToFavorites(accessToken, adId, listId)
    }

    override fun clearAdNotes() {
        notesDelegate.clearAdNotes()
    }

    override fun clearFavorites() {
        favoritesDelegate.clearFavorites()
    }

    override fun clearSelectedAd() {
        selectedAdDelegate.clearSelectedAd()
    }

    /**
     * Copies selected-ad state from another SelectedAdViewModel into this one's delegate, so a
     * screen can reuse an ad already loaded elsewhere.
     */
    override fun copyFrom(other: SelectedAdViewModel<PropertyAd>) {
        selectedAdDelegate.copyFrom(other)
    }

    override fun createFavoritesList(accessToken: String, listName: String) {
        favoritesDelegate.createFavoritesList(accessToken, listName)
    }

    /**
     * Nullable Status: the favorites delegate exposes null as well as request results.
     */
    override val addToFavoritesResult: LiveData<Status<Unit>?>
        get() = favoritesDelegate.addToFavoritesResult

    override fun getContactInfo(adId: String?, currentPageUrl: String?, metadata: Metadata) {
        contactInfoDelegate.getContactInfo(adId, currentPageUrl, metadata)
    }

    override val contactInfoResult: LiveData<Status<ContactInfo>>
        get() = contactInfoDelegate.contactInfoResult

    override val contactInfoResultIsRunning: LiveData<Boolean>
        get() = contactInfoDelegate.contactInfoResultIsRunning

    override val createFavoritesListResult: LiveData<Status<Unit>?>
        get() = favoritesDelegate.createFavoritesListResult

    override val editAdNotesResult: LiveData<Status<String?>>
        get() = notesDelegate.editAdNotesResult

    override val favoriteAdIds: LiveData<Set<String>>
        get() = favoritesDelegate.favoriteAdIds

    override fun getFavorites(accessToken: String) {
        favoritesDelegate.getFavorites(accessToken)
    }

    /**
     * Returns synchronously from the favorites delegate's current state rather than starting a
     * request.
     */
    override fun getFavoritesListIds(adId: String): List<String> {
        return favoritesDelegate.getFavoritesListIds(adId)
    }

    override val favoritesLists: LiveData<List<FavoritesList>>
        get() = favoritesDelegate.favoritesLists

    override val hideAdResult: LiveData<Status<HideAdResult>>
        get() = hideDelegate.hideAdResult

    override val listName: LiveData<String?>
        get() = favoritesDelegate.listName

    override val maxNumberOfListsReached: LiveData<Boolean>
        get() = favoritesDelegate.maxNumberOfListsReached

    override val removeFromFavoritesResult: LiveData<Status<Unit>?>
        get() = favoritesDelegate.removeFromFavoritesResult

    override val selectedAd: LiveData<Status<PropertyAd>>
        get() = selectedAdDelegate.selectedAd

    /**
     * Null when the selected-ad delegate has no ad id; getUserRelatedAdInfo maps that case to an
     * empty string.
     */
    override fun getSelectedAdId(): String? = selectedAdDelegate.getSelectedAdId()

    /**
     * Reads the current value synchronously. getAdDetails compares it against the default value
     * and Running to decide which states to publish.
     */
    override fun getSelectedAdValue(): Status<PropertyAd> = selectedAdDelegate.getSelectedAdValue()

    override fun hideOrUnHideAd(accessToken: String, adId: String) {
        hideDelegate.hideOrUnHideAd(accessToken, adId)
    }

    /**
     * Answers from the hide delegate's current hidden ids, so the result reflects the last loaded
     * set.
     */
    override fun isAdHidden(adId: String): Boolean {
        return hideDelegate.isAdHidden(adId)
    }

    override val isAddToFavoritesRequestRunning: LiveData<Boolean>
        get() = favoritesDelegate.isAddToFavoritesRequestRunning

    override val isCreateFavoritesListRequestRunning: LiveData<Boolean>
        get() = favoritesDelegate.isCreateFavoritesListRequestRunning

    override fun isFavorite(adId: String): Boolean {
        return favoritesDelegate.isFavorite(adId)
    }

    override val isFavoritesRequestRunning: LiveData<Boolean>
        get() = favoritesDelegate.isFavoritesRequestRunning

    override val isGetFavoritesRequestRunning: LiveData<Boolean>
        get() = favoritesDelegate.isGetFavoritesRequestRunning

    override val isRemoveFromFavoritesRequestRunning: LiveData<Boolean>
        get() = favoritesDelegate.isRemoveFromFavoritesRequestRunning

    /**
     * debounceTime is passed through unchanged, so the notes delegate decides how rapid edits are
     * combined before saving.
     */
    override fun onAdNotesEdited(accessToken: String, adId: String, newNotes: String, debounceTime: Long) {
        notesDelegate.onAdNotesEdited(accessToken, adId, newNotes, debounceTime)
    }

    override fun onListNameChanged(listName: String?) {
        favoritesDelegate.onListNameChanged(listName)
    }

    override fun removeFromAllFavoritesLists(accessToken: String, adId: String) {
        favoritesDelegate.removeFromAllFavoritesLists(accessToken, adId)
    }

    /**
     * Suspend function, so the caller waits for the favorites update inside its own coroutine
     * instead of this ViewModel launching one.
     */
    override suspend fun updateFavorites(accessToken: String) {
        favoritesDelegate.updateFavorites(accessToken)
    }

    /**
     * Like updateFavorites, this suspends in the caller's coroutine while the hide delegate
     * refreshes the hidden ad ids.
     */
    override suspend fun updateHiddenAdIds(accessToken: String) {
        hideDelegate.updateHiddenAdIds(accessToken)
    }
}
