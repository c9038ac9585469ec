/*
 * Holds one selected job or professional ad in the SavedStateHandle as a Status and loads it
 * through the details use case. For a non-empty access token it then adds notes, favorite state
 * and hidden ids. Contact info, external links and hiding are delegated to default view models
 * that share the same SavedStateHandle. Every change to the ad goes through onSelectedAdChanged,
 * which stores a success status. The notes and favorites lookups return early when no ad is
 * loaded, so they only take effect after getAdDetails has stored an ad.
 */
package gr.xe.android.jobsprofs.shared.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gr.xe.android.communication.contactinfo.ContactInfoViewModel
import gr.xe.android.communication.contactinfo.DefaultContactInfoViewModel
import gr.xe.android.communication.external.DefaultExternalLinkViewModel
import gr.xe.android.communication.external.ExternalLinkViewModel
import gr.xe.android.jobsprofs.shared.usecase.JobsProfsNotesUseCase
import gr.xe.android.mobileapi_android.hide.DefaultHideViewModel
import gr.xe.android.mobileapi_android.hide.HideViewModel
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.getOrNull
import gr.xe.shared.data.contentapi.details.service.response.AdDetailsResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.JobsProfsAdItem
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.mobileapi.favorites.JobsProfsFavoriteUseCase
import gr.xe.shared.domain.communication.contactinfo.usecase.GetContactInfoUseCase
import gr.xe.shared.domain.communication.externallink.usecase.ExternalLinkUseCase
import gr.xe.shared.domain.details.usecase.JobsProfsAdDetailsUseCase
import gr.xe.shared.domain.hide.HideUseCase
import gr.xe.shared.domain.search.model.JobsProfsAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class JobsProfsAdDetailsViewModel<
    AD : JobsProfsAd,
    ITEM : JobsProfsAdItem,
    RESPONSE : AdDetailsResponse<Ad<ITEM>>
    >(
    private val savedState: SavedStateHandle,
    internal val adDetailsUseCase: JobsProfsAdDetailsUseCase<AD>,
    private val favoritesUseCase: JobsProfsFavoriteUseCase,
    internal val hideUseCase: HideUseCase,
    private val notesUseCase: JobsProfsNotesUseCase,
    private val getContactInfoUseCase: GetContactInfoUseCase,
    private val externalLinkUseCase: ExternalLinkUseCase
) : ViewModel(),
    JobsProfsAdDetailsResultViewModel<AD>,
    ContactInfoViewModel by DefaultContactInfoViewModel(
        savedState,
        getContactInfoUseCase
    ),
    ExternalLinkViewModel by DefaultExternalLinkViewModel(
        savedState,
        externalLinkUseCase
    ),
    HideViewModel by DefaultHideViewModel(
        savedState = savedState,
        hideUseCase = hideUseCase
    ) {
    /**
     * AD is generic, so subclasses supply the copy; the notes and favorites updates use it to
     * replace only these four fields and keep the rest of the ad.
     */
    abstract fun AD.copy(
        isFavorite: Boolean = this.isFavorite,
        favoriteListId: String? = this.favoriteListId,
        isHidden: Boolean = this.isHidden,
        adNotes: String? = this.adNotes
    ): AD

    /**
     * Null while the status is Running, failed or still the default, so the follow-up lookups skip
     * in those states.
     */
    private fun getSelectedAdId() = getSelectedAdValue().getOrNull()?.id

    /**
     * Backed by the SELECTED_AD key, so observers get every value that setSelectedAdValue writes.
     */
    override val selectedAd: LiveData<Status<AD?>>
        get() = savedState.getLiveData(
            SELECTED_AD,
            JobsProfsAdDetailsResultViewModel.DEFAULT_SELECTED_AD
        )

    private fun getSelectedAdValue(): Status<AD?> =
        savedState.get(SELECTED_AD) ?: JobsProfsAdDetailsResultViewModel.DEFAULT_SELECTED_AD

    private fun setSelectedAdValue(selectedAd: Status<AD?>) {
        savedState.set(SELECTED_AD, selectedAd)
    }

    fun getAdDetails(
        id: String,
        metadata: Metadata,
        accessToken: String,
        coroutineScope: CoroutineScope = viewModelScope
    ) {
        coroutineScope.launch {
            try {
                // Running is set only on a first load; a reload keeps the previously loaded ad
                // visible until a new success replaces it.
                if (getSelectedAdValue() == JobsProfsAdDetailsResultViewModel.DEFAULT_SELECTED_AD) {
                    setSelectedAdValue(Running)
                }
                val appCheckToken = getAppCheckToken()
                // The details call takes the App Check token; the user's accessToken is used only
                // for notes, favorites and hidden ids.
                val ad = adDetailsUseCase.getAdDetails(appCheckToken = appCheckToken, id = id, metadata = metadata)
                setSelectedAdValue(Status.success(ad))
            } catch (t: Throwable) {

                // A failure is stored only while still Running, so a failed refresh does not
                // overwrite an ad that is already shown.
                if (getSelectedAdValue() == Running) {
                    setSelectedAdValue(Status.failure(t))
                }
            }

            // Runs after the try/catch even when loading failed. The three lookups run one after
            // another in this coroutine, and the notes and favorites lookups return at once if no
            // ad id is available.
            if (accessToken.isNotEmpty()) {
                getAdNotes(accessToken)
                getAdFavorites(accessToken)
                getHiddenAdIds(accessToken)
            }
        }
    }

    /**
     * If no ad is loaded, the action is not run and success(null) is stored.
     */
    fun onSelectedAdChanged(action: AD.() -> AD) {
        onSelectedAdChanged(getSelectedAdValue().getOrNull()?.action())
    }

    override fun onSelectedAdChanged(ad: AD?) {
        setSelectedAdValue(Status.success(ad))
    }

    suspend fun getAdNotes(accessToken: String) {
        // Uses the stored ad's id, not the id passed to getAdDetails.
        val id = getSelectedAdId() ?: return
        try {
            val notes = notesUseCase.getAdNotes(accessToken, id)
            onSelectedAdChanged {
                copy(adNotes = notes)
            }
        } catch (e: Throwable) {
            // failures leave the selected ad unchanged
        }
    }

    suspend fun getAdFavorites(accessToken: String) {
        if (getSelectedAdId() == null) return
        try {
            val favorites = favoritesUseCase.getFavorites(accessToken)
            onSelectedAdChanged {
                // The map is keyed by ad id; for example, {"42": ["a", "b"]} with id "42" gives
                // isFavorite true and list id "a", and a missing id gives false and "".
                val isFavorite = favorites.containsKey(id)
                val listId = favorites[id]?.firstOrNull() ?: ""
                copy(
                    isFavorite = isFavorite,
                    favoriteListId = listId
                )
            }
        } catch (e: Throwable) {
            // failures leave the selected ad unchanged
        }
    }

    fun addOrRemoveFavorites(
        listId: String,
        adId: String
    ) {
        viewModelScope.launch {
            // True only when a loaded ad is not yet a favorite, which makes the call an add; with
            // no loaded ad, null == false is false and the call asks for removal.
            val adIsFavorite = getSelectedAdValue().getOrNull()?.isFavorite == false
            try {
                val result = favoritesUseCase.addOrRemoveFavorites(
                    listId = listId,
                    adId = adId,
                    shouldAddToFavorites = adIsFavorite
                )
                onSelectedAdChanged {
                    copy(
                        isFavorite = result.isFavorite,
                        favoriteListId = if (adIsFavorite) result.favoriteListId else ""
                    )
                }
            } catch (e: Throwable) {
                // failures leave the selected ad unchanged
            }
        }
    }

    /**
     * Uses the delegated HideViewModel; with no loaded ad it checks the id "".
     */
    fun isSelectedAdHidden(): Boolean = isAdHidden(getSelectedAdId() ?: "")

    companion object {
        // Shared key for reading, writing and observing the selected ad in saved state.
        private const val SELECTED_AD = "selectedAd"
    }
}
