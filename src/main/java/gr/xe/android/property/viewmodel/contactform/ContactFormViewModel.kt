/*
 * Keeps a property contact form's name, email, phone, message and newsletter checkbox in a
 * SavedStateHandle, so the values survive process recreation, and submits them. Text-change
 * callbacks turn blank input into null and store it through private setters. The public LiveData
 * getters read the same keys, fall back to defaults, and drop repeated equal values. Submitting
 * sets the status to Running, sends the form, optionally subscribes the email to the newsletter
 * after a successful send, and then publishes success or the captured failure.
 */
package gr.xe.android.property.viewmodel.contactform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.kotlinx.request.Running
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.onFailure
import gr.xe.kotlinx.request.onSuccess
import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.data.mobileapi.newsletter.SubscribeToNewsletterUseCase
import gr.xe.shared.domain.communication.contactform.usecase.PropertySubmitContactFormUseCase
import kotlinx.coroutines.launch
import gr.xe.android.property.viewmodel.contactform.ContactFormEmailViewModel.Companion.DEFAULT_EMAIL
import gr.xe.android.property.viewmodel.contactform.ContactFormMessageViewModel.Companion.DEFAULT_MESSAGE
import gr.xe.android.property.viewmodel.contactform.ContactFormNameViewModel.Companion.DEFAULT_NAME
import gr.xe.android.property.viewmodel.contactform.ContactFormPhoneViewModel.Companion.DEFAULT_PHONE

class ContactFormViewModel @JvmOverloads constructor(
    private val savedState: SavedStateHandle,
    internal val contactFormUseCase: PropertySubmitContactFormUseCase = PropertySubmitContactFormUseCase(),
    private val newsletterUseCase: SubscribeToNewsletterUseCase = SubscribeToNewsletterUseCase()
) : ViewModel(),
    ContactFormNameViewModel,
    ContactFormEmailViewModel,
    ContactFormPhoneViewModel,
    ContactFormMessageViewModel {

    /**
     * Starts as null, meaning no submission has happened yet; only onSubmitContactFormClicked
     * writes to it.
     */
    private val _submitRequestStatus = MutableLiveData<Status<Unit>?>(null)
    /**
     * Each read builds a new distinctUntilChanged wrapper around the handle's LiveData, so
     * observers should hold on to one reference; the key string must match selectedEmailValue and
     * setSelectedEmailValue.
     */
    override val selectedEmail: LiveData<String?>
        get() =  savedState
            .getLiveData("selectedEmail", DEFAULT_EMAIL)
            .distinctUntilChanged()

    override val selectedMessage: LiveData<String?>
        get() = savedState
            .getLiveData("selectedMessage", DEFAULT_MESSAGE)
            .distinctUntilChanged()

    override val selectedName: LiveData<String?>
        get() = savedState
            .getLiveData("selectedName", DEFAULT_NAME)
            .distinctUntilChanged()

    override val selectedPhone: LiveData<String?>
        get() = savedState
            .getLiveData("selectedPhone", DEFAULT_PHONE)
            .distinctUntilChanged()

    val submitRequestStatus: LiveData<Status<Unit>?>
        get() = _submitRequestStatus

    /**
     * Synchronous read used at submit time; a stored null, for example after the field was
     * cleared, falls back to DEFAULT_EMAIL.
     */
    private val selectedEmailValue: String?
        get() = savedState["selectedEmail"] ?: DEFAULT_EMAIL

    private val selectedMessageValue: String?
        get() = savedState["selectedMessage"] ?: DEFAULT_MESSAGE

    private val selectedNameValue: String?
        get() = savedState["selectedName"] ?: DEFAULT_NAME

    private val selectedPhoneValue: String?
        get() = savedState["selectedPhone"] ?: DEFAULT_PHONE

    /**
     * Backed by the NEWSLETTER_CHECKBOX key and starts unchecked through DEFAULT_STATE when
     * nothing is stored.
     */
    val isSubscribeToNewsLetterChecked: LiveData<Boolean>
        get() = savedState
            .getLiveData(NEWSLETTER_CHECKBOX, DEFAULT_STATE)
            .distinctUntilChanged()

    private val isSubscribeToNewsLetterCheckedValue: Boolean
        get() = savedState[NEWSLETTER_CHECKBOX] ?: DEFAULT_STATE

    private fun setSelectedEmailValue(email: String?) {
        savedState["selectedEmail"] = email
    }

    private fun setSelectedMessageValue(message: String?) {
        savedState["selectedMessage"] = message
    }

    private fun setSelectedNameValue(name: String?) {
        savedState["selectedName"] = name
    }

    private fun setSelectedPhoneValue(phone: String?) {
        savedState["selectedPhone"] = phone
    }

    private fun setSubscribeToNewsLetterCheckedValue(checked: Boolean) {
        savedState[NEWSLETTER_CHECKBOX] = checked
    }

    fun onNewsletterSubscribeCheckedChanged(checked: Boolean) {
        setSubscribeToNewsLetterCheckedValue(checked)
    }

    /**
     * Writes only a non-null email, so a null initial value leaves any restored or typed value
     * untouched.
     */
    override fun setEmailInitialValue(email: String?) {
        email?.let {
            this.setSelectedEmailValue(email = it)
        }
    }

    override fun onSelectedEmailTextChanged(email: String?) {
        setSelectedEmailValue(
            email = when {
                email.isNullOrBlank() -> null
                else -> email
            }
        )
    }

    override fun onSelectedMessageTextChanged(message: String?) {
        setSelectedMessageValue(
            message = when {
                message.isNullOrBlank() -> null
                else -> message
            }
        )
    }

    override fun onSelectedNameTextChanged(name: String?) {
        setSelectedNameValue(
            name = when {
                name.isNullOrBlank() -> null
                else -> name
            }
        )
    }

    override fun onSelectedPhoneTextChanged(phone: String?) {
        setSelectedPhoneValue(
            phone = when {
                phone.isNullOrBlank() -> null
                else -> phone
            }
        )
    }

    /**
     * token is passed only to the newsletter call; the contact form request gets its own App Check
     * token from getAppCheckToken.
     */
    fun onSubmitContactFormClicked(
        adUrl: String,
        adId: String,
        metadata: Metadata,
        token: String
    ) {

        viewModelScope.launch {

            // viewModelScope runs on the main dispatcher, so the direct assignment to value is
            // allowed here and in the callbacks below.
            _submitRequestStatus.value = Running

            Status.of {

                // Email and phone are trimmed and the message is sent as stored; a missing name is
                // sent as "" instead of null.
                contactFormUseCase.submitContactForm(
                    getAppCheckToken(),
                    url = adUrl,
                    email = selectedEmailValue?.trim(),
                    message = selectedMessageValue,
                    name = selectedNameValue ?: "",
                    phone = selectedPhoneValue?.trim(),
                    adId = adId,
                    metadata = metadata
                )

            }.onSuccess {

                // The saved values are read again after the request finishes, so an email edited
                // while the request was running is the one subscribed; a checked box with a null
                // or "" email skips the call.
                if (isSubscribeToNewsLetterCheckedValue && !selectedEmailValue.isNullOrEmpty()) {
                    newsletterUseCase.subscribeToNewsletter(
                        token,
                        this@ContactFormViewModel.selectedEmailValue ?: ""
                    )
                }

                // Success is published only after the newsletter call returns, so observers still
                // see Running during that call.
                _submitRequestStatus.value = Status.success(Unit)

            }.onFailure { error ->

                _submitRequestStatus.value = Status.failure(error)

            }

        }

    }

    companion object {
        const val DEFAULT_STATE = false
        /**
         * Saved-state key for the checkbox, shared by its LiveData, its value read and its setter.
         */
        const val NEWSLETTER_CHECKBOX = "newsLetterCheckBox"
    }
}
