/*
 * Holds a create-saved-search form in a SavedStateHandle so it survives process recreation: title,
 * notification frequency, a media selection per frequency, error states and the save result.
 * Private properties read and write the handle's keys and fall back to defaults. The exposed
 * LiveData observe the same keys, so each setter call reaches observers. UI callbacks update
 * values and clear the matching error. verifySaveSearch flags a missing title or missing media.
 * onSaveClicked sends the current values to the use case on viewModelScope and records SAVED,
 * ALREADY_SAVED or NOT_SAVED.
 */
package gr.xe.android.adactions.savedsearch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import gr.xe.kotlinx.request.Failure
import gr.xe.kotlinx.request.isFailure
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.data.mobileapi.savedsearch.CreateSavedSearchUseCase
import gr.xe.shared.data.mobileapi.savedsearch.FiltersMobileApi
import gr.xe.shared.data.verticals.BusinessVertical
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreateSavedSearchViewModel @JvmOverloads constructor(
    private val savedState: SavedStateHandle,
    private val mobileApiUseCase: CreateSavedSearchUseCase = CreateSavedSearchUseCase()
) : ViewModel(),
    CreateSavedSearchTitleViewModel,
    CreateSavedSearchNotificationFrequencyViewModel,
    CreateSavedSearchNotificationMediaViewModel,
    CreateSavedSearchErrorStateViewModel,
    CreateSavedSearchResultViewModel {

    override fun onNotificationMediumChanged(
        notificationMedium: SavedSearchNotificationMedium,
        checked: Boolean
    ) {
        // Unchecking always removes the medium. Checking adds it only if the current frequency
        // allows it.
        if (checked) {
            addNotificationMedium(notificationMedium)
        } else {
            removeNotificationMedium(notificationMedium)
        }
        // Every toggle clears the media error, even an uncheck that leaves the set empty.
        // verifySaveSearch raises the error again if needed.
        removeErrorState(CreateSavedSearchErrorState.NOTIFICATION_MEDIA_ERROR)
    }

    private fun removeNotificationMedium(notificationMedium: SavedSearchNotificationMedium) {
        // Set subtraction, so removing a medium that is not selected changes nothing. The write
        // goes to the slot of the current frequency.
        selectedNotificationMediaValue =
            selectedNotificationMediaValue - notificationMedium
    }

    private fun addNotificationMedium(notificationMedium: SavedSearchNotificationMedium) {
        // Example: with EVERY_THREE_DAYS only EMAIL is available, so checking MOBILE_PUSH is
        // ignored.
        if (notificationMedium in getAvailableMedia(selectedNotificationFrequencyValue)) {
            selectedNotificationMediaValue = selectedNotificationMediaValue + notificationMedium
        }
    }

    private fun addErrorState(errorState: CreateSavedSearchErrorState) {
        // Set addition, so adding an error already present changes nothing.
        errorStatesValue = errorStatesValue + errorState
    }

    private fun removeErrorState(errorState: CreateSavedSearchErrorState) {
        errorStatesValue = errorStatesValue - errorState
    }

    override fun onSelectedTitleChanged(title: String) {
        // Any title, blank included, clears the title error. A blank title is only caught later by
        // verifySaveSearch.
        selectedTitleValue = title
        removeErrorState(CreateSavedSearchErrorState.TITLE_ERROR)
    }

    override fun onCreateSavedSearchResultChanged(result: CreateSavedSearchResult) {
        createSavedSearchResultValue = result
    }

    override fun onSelectedNotificationFrequencyChanged(notificationFrequency: SavedSearchNotificationFrequency) {
        // Changing the frequency changes which key the media property uses. The previous
        // frequency's media stay stored and return when it is selected again.
        selectedNotificationFrequencyValue = notificationFrequency
    }

    override fun onErrorStatesChanged(errorStates: Set<CreateSavedSearchErrorState>) {
        errorStatesValue = errorStates
    }

    fun verifySaveSearch() {
        // Only adds errors and never clears the title error. Clearing happens in the change
        // callbacks.
        if (selectedTitleValue.isNullOrBlank()) {
            addErrorState(CreateSavedSearchErrorState.TITLE_ERROR)
        }
        if (selectedNotificationMediaValue.isEmpty()) {
            addErrorState(CreateSavedSearchErrorState.NOTIFICATION_MEDIA_ERROR)
        }
        if (selectedNotificationFrequencyValue == SavedSearchNotificationFrequency.NO_NOTIFICATION) {
            removeErrorState(CreateSavedSearchErrorState.NOTIFICATION_MEDIA_ERROR)
        }
    }

    /**
     * Returns the launched Job so the caller can wait for it or cancel it.
     */
    fun onSaveClicked(vertical: BusinessVertical, accessToken: String, filters: FiltersMobileApi?): Job = viewModelScope.launch {
        try {
            // With null filters the coroutine ends without a request, and the stored result is
            // left as it was.
            filters ?: return@launch
            onSaveClicked(
                vertical = vertical,
                accessToken = accessToken,
                filters = filters
            )
            // Reached only when the private overload returned without throwing.
            onCreateSavedSearchResultChanged(CreateSavedSearchResult.SAVED)
        } catch (error: Throwable) {
            // A MobileApiError whose error is "DuplicateObject" becomes ALREADY_SAVED. Any other
            // throwable, including a rethrown failure status, becomes NOT_SAVED.
            if (error is MobileApiError && error.error == "DuplicateObject") {
                onCreateSavedSearchResultChanged(CreateSavedSearchResult.ALREADY_SAVED)
            } else {
                onCreateSavedSearchResultChanged(CreateSavedSearchResult.NOT_SAVED)
            }
        }
    }

    private suspend fun onSaveClicked(vertical: BusinessVertical, accessToken: String, filters: FiltersMobileApi) {
        // Reads the form values at call time. Mapping the media into a set collapses any
        // duplicates that toMobileApi produces.
        val status = mobileApiUseCase.createSavedSearch(
            vertical = vertical,
            filters = filters,
            searchName = selectedTitleValue,
            notificationDays = selectedNotificationFrequencyValue.toMobileApi(),
            mediaTypes = selectedNotificationMediaValue.map { it.toMobileApi() }.toSet(),
            accessToken = accessToken
        )
        // Turns a failure status into an exception so the public onSaveClicked maps it in its
        // catch block.
        if (status.isFailure) {
            throw (status as Failure).error
        }
    }

    private fun getAvailableMedia(availableMedia: SavedSearchNotificationFrequency): Set<SavedSearchNotificationMedium> =
        when (availableMedia) {
            // An empty set means no medium can be checked while NO_NOTIFICATION is selected.
            SavedSearchNotificationFrequency.NO_NOTIFICATION -> emptySet()
            SavedSearchNotificationFrequency.INSTANT -> setOf(
                SavedSearchNotificationMedium.EMAIL,
                SavedSearchNotificationMedium.MOBILE_PUSH
            )
            SavedSearchNotificationFrequency.EVERY_THREE_DAYS -> setOf(SavedSearchNotificationMedium.EMAIL)
            SavedSearchNotificationFrequency.EVERY_SEVEN_DAYS -> setOf(SavedSearchNotificationMedium.EMAIL)
        }

    /**
     * Same key as the createSavedSearchResult LiveData, so writes here reach its observers.
     */
    private var createSavedSearchResultValue: CreateSavedSearchResult?
        get() = savedState["createSavedSearchResult"]
        set(value) {
            savedState["createSavedSearchResult"] = value
        }

    /**
     * Falls back to the default set while the key has not been written.
     */
    private var errorStatesValue: Set<CreateSavedSearchErrorState>
        get() = savedState["errorStates"]
            ?: CreateSavedSearchErrorStateViewModel.DEFAULT_ERROR_STATES
        set(value) {
            savedState["errorStates"] = value
        }

    private var selectedNotificationFrequencyValue: SavedSearchNotificationFrequency
        get() = savedState["selectedNotificationFrequency"]
            ?: CreateSavedSearchNotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY
        set(value) {
            savedState["selectedNotificationFrequency"] =
                value
        }

    // Each notification frequency keeps its own selection of media.
    private var selectedNotificationMediaValue: Set<SavedSearchNotificationMedium>
        get() = savedState[selectedNotificationMediaKey(selectedNotificationFrequencyValue)]
            ?: CreateSavedSearchNotificationMediaViewModel.DEFAULT_NOTIFICATION_MEDIA
        set(value) {
            // The key is computed from the frequency stored when the setter runs. Changing the
            // frequency first redirects the write.
            savedState[selectedNotificationMediaKey(selectedNotificationFrequencyValue)] = value
        }

    /**
     * Example: INSTANT gives the key "selectedNotificationMediaINSTANT".
     */
    private fun selectedNotificationMediaKey(selectedNotificationMediaKey: SavedSearchNotificationFrequency) =
        "selectedNotificationMedia" +
                selectedNotificationMediaKey.name

    private var selectedTitleValue: String?
        get() = savedState["selectedTitle"]
            ?: CreateSavedSearchTitleViewModel.DEFAULT_TITLE
        set(value) {
            savedState["selectedTitle"] = value
        }

    /**
     * Each access builds a new LiveData, so observers should keep one reference. The set is
     * recomputed whenever the selected frequency changes.
     */
    override val availableNotificationMedia: LiveData<Set<SavedSearchNotificationMedium>>
        get() = selectedNotificationFrequency.switchMap { availableMedia ->
            liveData {
                emit(getAvailableMedia(availableMedia))
            }
        }

    /**
     * getLiveData uses the default only when the key is absent. distinctUntilChanged drops
     * repeated equal results.
     */
    override val createSavedSearchResult: LiveData<CreateSavedSearchResult?>
        get() = savedState.getLiveData(
            "createSavedSearchResult",
            CreateSavedSearchResultViewModel.DEFAULT_CREATE_SAVED_SEARCH_RESULT
        ).distinctUntilChanged()

    override val errorStates: LiveData<Set<CreateSavedSearchErrorState>>
        get() = savedState.getLiveData(
            "errorStates",
            CreateSavedSearchErrorStateViewModel.DEFAULT_ERROR_STATES
        ).distinctUntilChanged()

    override val selectedNotificationFrequency: LiveData<SavedSearchNotificationFrequency>
        get() = savedState.getLiveData(
            "selectedNotificationFrequency",
            CreateSavedSearchNotificationFrequencyViewModel.DEFAULT_NOTIFICATION_FREQUENCY
        ).distinctUntilChanged()

    /**
     * Switches to the selected frequency's media key, so observers always see the media of the
     * frequency currently chosen.
     */
    override val selectedNotificationMedia: LiveData<Set<SavedSearchNotificationMedium>>
        get() = selectedNotificationFrequency.switchMap {
            savedState.getLiveData(
                selectedNotificationMediaKey(it),
                CreateSavedSearchNotificationMediaViewModel.DEFAULT_NOTIFICATION_MEDIA
            ).distinctUntilChanged()
        }

    /**
     * Null or blank titles are passed through unchanged. Validation happens only in
     * verifySaveSearch.
     */
    override val selectedTitle: LiveData<String?>
        get() = savedState.getLiveData(
            "selectedTitle",
            CreateSavedSearchTitleViewModel.DEFAULT_TITLE
        ).distinctUntilChanged()
}
