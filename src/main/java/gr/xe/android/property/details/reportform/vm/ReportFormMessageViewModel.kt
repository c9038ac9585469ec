/*
 * Contract for the free-text report message: an observable value, a change callback, the
 * saved-state key, and a null default meaning no message.
 */
package gr.xe.android.property.details.reportform.vm

import androidx.lifecycle.LiveData

interface ReportFormMessageViewModel {

    val selectedMessage: LiveData<String?>
    fun onSelectedMessageTextChanged(message: String?)

    companion object {
        const val REPORT_SELECTED_MESSAGE: String = "reportSelectedMessage"
        val REPORT_DEFAULT_MESSAGE: String? = null
    }
}
