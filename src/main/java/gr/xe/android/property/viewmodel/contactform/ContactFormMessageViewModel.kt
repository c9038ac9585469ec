package gr.xe.android.property.viewmodel.contactform

import androidx.lifecycle.LiveData

/**
 * Message part of the contact form. It has no validity check, so a null or blank message is
 * allowed.
 */
interface ContactFormMessageViewModel {

    companion object {
        /**
         * Key name for the selected message value. Changing it breaks anything already stored
         * under it.
         */
        const val SELECTED_MESSAGE = "selectedMessage"
        val DEFAULT_MESSAGE: String? = null
    }

    /**
     * The selected message by the user.
     */
    val selectedMessage: LiveData<String?>

    /**
     * It is called when [selectedMessage] text is changed to update the selected message value.
     *
     * @param message The value of the selected message.
     */
    fun onSelectedMessageTextChanged(message: String?)
}
