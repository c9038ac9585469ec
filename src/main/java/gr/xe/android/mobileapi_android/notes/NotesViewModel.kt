/*
 * Declares the notes contract: load an ad's notes, submit edits with an optional debounce delay,
 * clear them, and observe the current notes and the edit outcome.
 */
package gr.xe.android.mobileapi_android.notes

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status

interface NotesViewModel {
    companion object {
        const val NOTES_LENGTH_THRESHOLD = 1000     // Maximum accepted notes length in characters
        const val NOTES_DEBOUNCE_TIME = 3000L       // Wait for 3 seconds before updating
    }

    /**
     * A debounce of 0 sends the edit without waiting.
     */
    fun onAdNotesEdited(
        accessToken: String,
        adId: String,
        newNotes: String,
        debounceTime: Long = 0L,
    )

    fun getAdNotes(
        accessToken: String,
        adId: String,
    )

    fun clearAdNotes()

    val adNotes: LiveData<String?>

    val editAdNotesResult: LiveData<Status<String?>>
}
