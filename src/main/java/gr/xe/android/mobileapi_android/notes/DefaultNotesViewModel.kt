/*
 * Loads and edits an ad's notes through NotesUseCase, keeping both request results in the
 * SavedStateHandle so they survive process recreation. getAdNotes and onAdNotesEdited launch in
 * viewModelScope and write Running, then the outcome, under separate keys. adNotes prefers the
 * edit result and falls back to the load result. Edits are debounced by cancelling the pending
 * job, so only the last change within the delay is sent.
 */
package gr.xe.android.mobileapi_android.notes

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gr.xe.android.mobileapi_android.notes.NotesViewModel.Companion.NOTES_LENGTH_THRESHOLD
import gr.xe.androidx.livedata.ifNullValue
import gr.xe.androidx.livedata.mapWithInitialValue
import gr.xe.androidx.livedata.singleEvent
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.Success
import gr.xe.kotlinx.request.getOrNull
import gr.xe.shared.data.mobileapi.notes.NotesUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import gr.xe.android.mobileapi_android.notes.NotesViewModel.Companion.NOTES_LENGTH_THRESHOLD

class DefaultNotesViewModel(
    private val savedState: SavedStateHandle,
    private val useCase: NotesUseCase,
) : ViewModel(), NotesViewModel {
    /**
     * Holds the pending debounced edit so a newer edit can cancel it.
     */
    private var notesJob: Job? = null

    override fun clearAdNotes() {
        // Both keys are reset to a success holding null, which clears adNotes.
        setEditAdNotesResultValue(DEFAULT_GET_AD_NOTES_RESULT)
        setGetAdNotesResultValue(DEFAULT_GET_AD_NOTES_RESULT)
    }

    override fun onAdNotesEdited(
        accessToken: String,
        adId: String,
        newNotes: String,
        debounceTime: Long,
    ) {
        val oldNotes: String? = adNotes.value
        // Edits longer than 1000 characters, or equal to the current notes, are dropped without a
        // request.
        if (newNotes.length <= NOTES_LENGTH_THRESHOLD && newNotes != oldNotes) {
            // Cancelling restarts the debounce: with a 3000 ms delay and edits 1 s apart, only the
            // later edit is sent, 3 s after it.
            if (notesJob?.isActive == true) { notesJob?.cancel() }

            notesJob = viewModelScope.launch {
                delay(debounceTime)
                setEditAdNotesResultValue(Running)
                // Null, empty or the literal text null all count as no previous notes.
                val hadNotes = (oldNotes != null && oldNotes != "null" && oldNotes != "")
                val result = try {
                    useCase.editAdNotes(accessToken, adId, newNotes, hadNotes)
                    Status.success(newNotes)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Status.failure(e)
                }
                setEditAdNotesResultValue(result)
            }
        }
    }

    override fun getAdNotes(
        accessToken: String,
        adId: String
    ) {
        // Called to launch a new coroutine and update the `adNotes` LiveData
        viewModelScope.launch {
            setGetAdNotesResultValue(Running)
            // Status.of turns the call's outcome into the stored status.
            val ad = Status.of { useCase.getAdNotes(accessToken, adId) }
            setGetAdNotesResultValue(ad)
        }
    }

    /**
     * Builds a new chain on each access: the edit result, or the load result when ifNullValue
     * finds none, unwrapped by getOrNull.
     */
    override val adNotes: LiveData<String?>
        get() = editAdNotesResultLiveData().ifNullValue { getGetAdNotesResult() }.mapWithInitialValue { adNotesResult ->
            adNotesResult?.getOrNull()
        }

    /**
     * Created once and wrapped with singleEvent for one-off delivery of edit outcomes.
     */
    override val editAdNotesResult: LiveData<Status<String?>> =
        editAdNotesResultLiveData().singleEvent()


    companion object {
        const val GET_AD_NOTES_RESULT = "getAdNotesResult"
        val DEFAULT_GET_AD_NOTES_RESULT: Success<String?> = Status.success(null)

        const val EDIT_AD_NOTES_RESULT = "editAdNotesResult"
        val DEFAULT_EDIT_AD_NOTES_RESULT: Success<String?> = Status.success(null)
    }


    // region Methods to handle private variables (savedState)
    private fun getGetAdNotesResult(): LiveData<Status<String?>> = savedState.getLiveData(GET_AD_NOTES_RESULT, DEFAULT_GET_AD_NOTES_RESULT)

    private fun getGetAdNotesResultValue(): Status<String?> = savedState[GET_AD_NOTES_RESULT] ?:
    DEFAULT_GET_AD_NOTES_RESULT

    private fun editAdNotesResultLiveData(): LiveData<Status<String?>> = savedState.getLiveData(EDIT_AD_NOTES_RESULT, DEFAULT_EDIT_AD_NOTES_RESULT)

    private fun editAdNotesResultValue(): Status<String?> = savedState[EDIT_AD_NOTES_RESULT] ?: DEFAULT_EDIT_AD_NOTES_RESULT

    /**
     * Setting a key updates the LiveData that getLiveData returned for it.
     */
    private fun setGetAdNotesResultValue(value: Status<String?>) { savedState.set(GET_AD_NOTES_RESULT, value) }

    private fun setEditAdNotesResultValue(value: Status<String?>){ savedState.set(EDIT_AD_NOTES_RESULT, value) }
    // endregion
}
