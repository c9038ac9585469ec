package gr.xe.android.property.viewmodel.contactform

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import gr.xe.androidx.text.isValidEmail

/**
 * Email part of the contact form. `isEmailValid` is derived from `selectedEmail`, so implementers
 * supply only the source value and the setters.
 */
interface ContactFormEmailViewModel {

    companion object {
        /**
         * Key name for the selected email value. Renaming it breaks anything already stored under
         * the old key.
         */
        const val SELECTED_EMAIL = "selectedEmail"
        /**
         * A null default means the email starts out invalid, because `isEmailValid` maps null to
         * false.
         */
        val DEFAULT_EMAIL: String? = null
    }

    /**
     * Selected email address.
     */
    val selectedEmail: LiveData<String?>

    /**
     * Email address is valid if it fulfills the following criteria.
     * - it is not null
     * - it is a valid email address.
     */
    val isEmailValid: LiveData<Boolean>
        get() = selectedEmail.map { email -> !(email == null || !email.isValidEmail()) }

    /**
     * Sets the email initial value in the view model.
     *
     * @param email The email initial value to be used.
     */
    fun setEmailInitialValue(email: String?)

    /**
     * It is called when [selectedEmail] text is changed to update the selected email value.
     *
     * @param email The value of the email selected
     */
    fun onSelectedEmailTextChanged(email: String?)

}
