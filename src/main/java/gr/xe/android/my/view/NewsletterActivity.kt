/*
 * Runs a newsletter sign-up screen: a click checks the email and then the terms checkbox, and
 * shows a warning for the first one that fails. Valid input starts a coroutine that sends the
 * stored token and the email to the subscribe use case. Success replaces the form with a success
 * title, and failure shows a generic warning. The ui binding must be assigned in onCreate before
 * anything reads it.
 */
package gr.xe.android.my.view

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.android.my.MyActivityBase
import gr.xe.android.my.databinding.ActivityNewsletterBinding
import gr.xe.kotlinx.request.onFailure
import gr.xe.kotlinx.request.onSuccess
import gr.xe.shared.data.mobileapi.newsletter.SubscribeToNewsletterUseCase
import kotlinx.coroutines.launch
import norlavia.xe.helpers.Utils

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Android
 * needs to create the activity.
 */
class NewsletterActivity(
    private val subscribeToNewsletterUseCase: SubscribeToNewsletterUseCase =
        SubscribeToNewsletterUseCase(),
) : MyActivityBase() {

    private lateinit var ui: ActivityNewsletterBinding

    /**
     * Disabling the button while a request runs stops duplicate submissions.
     */
    private fun changeLoadingState(isRequestRunning: Boolean) {
        ui.loader.isGone = !isRequestRunning
        ui.subscribeToNewsletterButton.isEnabled = !isRequestRunning
    }

    private val areTermsAccepted
        get() = ui.acceptTermsCheckbox.isChecked

    private fun isEmailValid() = Utils.isValidEmail(ui.emailField.text)

    /**
     * Email is checked first, so an invalid email with the box unchecked shows only the mail
     * warning.
     */
    private fun onSubscribeToNewsletterClicked() {
        if (!isEmailValid()) {
            showWarning(gr.xe.android.login.R.string.wrong_mail)
        } else if (!areTermsAccepted) {
            showWarning(gr.xe.android.login.R.string.login_accept_terms_warning)
        } else {
            subscribeToNewsletter()
        }
    }

    private fun onSubscriptionSuccess() {
        ui.emailField.isVisible = false
        ui.acceptTermsCheckbox.isVisible = false
        ui.subscribeToNewsletterButton.isVisible = false
        ui.title.text = getString(gr.xe.android.my.R.string.newsletter_success)
        ui.acceptTermsLay.isVisible = false
    }

    private fun setupListeners() {
        ui.subscribeToNewsletterButton.setOnClickListener { onSubscribeToNewsletterClicked() }
        ui.newsletterTermsBtn.setOnClickListener {
            Utils.openTerms(this)
        }
    }

    private fun subscribeToNewsletter() {
        changeLoadingState(true)
        lifecycleScope.launch {
            subscribeToNewsletterUseCase.subscribeToNewsletter(
                getToken(),
                ui.emailField.text.toString(),
            ).onSuccess {
                onSubscriptionSuccess()
            }
                .onFailure {
                    showWarning(gr.xe.android.uikit.R.string.something_went_wrong)
                }
            // Runs after either outcome and re-enables the button. After success the button is
            // already hidden.
            changeLoadingState(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        screenName = "Newsletter"
        // Every helper reads ui, so it must be set before listeners are attached.
        ui = ActivityNewsletterBinding.inflate(layoutInflater)
        setContentView(ui.root)
        super.onCreate(savedInstanceState)
        setupListeners()
    }
}
