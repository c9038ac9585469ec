package gr.xe.android.property.viewmodel.contactform

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/**
 * Name part of the contact form. Validity is derived, so a null default or whitespace such as "  "
 * counts as invalid.
 */
interface ContactFormNameViewModel {

    companion object {
        /**
         * Key name for the selected name value. Changing it breaks anything already stored under
         * it.
         */
        const val SELECTED_NAME = "selectedName"
        val DEFAULT_NAME: String? = null
    }

    /**
     * The selected name by the user.
     */
    val selectedName: LiveData<String?>

    /**
     * Name is valid when it is not `null` and not blank.
     */
    val isNameValid: LiveData<Boolean>
        get() = selectedName.map { !(it == null || it.isBlank()) }

    /**
     * It is called when [selectedName] text is changed to update the selected name value.
     *
     * @param name The value of the name selected
     */
    fun onSelectedNameTextChanged(name: String?)
}
