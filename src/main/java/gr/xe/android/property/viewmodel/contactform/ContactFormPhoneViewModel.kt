package gr.xe.android.property.viewmodel.contactform

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/**
 * Phone part of the contact form. Only null and blank input are rejected, so "abc" counts as a
 * valid phone.
 */
interface ContactFormPhoneViewModel {

    companion object {
        /**
         * Key name for the selected phone value. Changing it breaks anything already stored under
         * it.
         */
        const val SELECTED_PHONE = "selectedPhone"
        val DEFAULT_PHONE: String? = null
    }

    /**
     * Selected phone value by the user.
     */
    val selectedPhone: LiveData<String?>

    /**
     * Phone value is considered valid if it is not `null` or blank.
     */
    val isPhoneValid: LiveData<Boolean>
        get() = selectedPhone.map { !(it == null || it.isBlank()) }

    /**
     * It is called when [selectedPhone] text is changed to update the selected phone value.
     *
     * @param phone The value of the phone selected
     */
    fun onSelectedPhoneTextChanged(phone: String?)
}
