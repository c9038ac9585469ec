/*
 * Sends a visitor's contact message to the owner of a professionals listing and, if they opt in,
 * subscribes them to the newsletter. The sendMail override runs in lifecycleScope. It submits the
 * form as a Status, sets loading from it and shows a toast for the outcome. On success it checks
 * the in-app review trigger, and last it handles the newsletter checkbox. Login access is
 * delegated to a handler bound to the Professionals vertical.
 */
package gr.xe.android.jobsprofs.professionals.contact

import android.view.View
import androidx.lifecycle.lifecycleScope
import gr.xe.android.in_app_reviews.handler.inAppReviewHandler
import gr.xe.android.login.DefaultUserAccessHandler
import gr.xe.android.login.UserAccessHandler
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.androidx.toast.showToast
import gr.xe.kotlinx.request.Failure
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.isFailure
import gr.xe.kotlinx.request.isRunning
import gr.xe.kotlinx.request.isSuccess
import gr.xe.shared.data.mobileapi.newsletter.SubscribeToNewsletterUseCase
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.communication.contactform.usecase.ProfessionalsSubmitContactFormUseCase
import gr.xe.shared.domain.communication.contactform.usecase.models.ContactFormError
import kotlinx.coroutines.launch
import norlavia.xe.R
import norlavia.xe.activities.core.OwnerInfoActivityBase

class ProfessionalsOwnerInfoActivity(
    private val submitContactFormUseCase: ProfessionalsSubmitContactFormUseCase = ProfessionalsSubmitContactFormUseCase(),
    private val subscribeToNewsletterUseCase: SubscribeToNewsletterUseCase = SubscribeToNewsletterUseCase(),
) : OwnerInfoActivityBase(),
    UserAccessHandler by DefaultUserAccessHandler(BusinessVertical.Professionals) {

    private val inAppReviewHandler by inAppReviewHandler()

    /**
     * Status.of wraps the submission. sendMail reads the result through isSuccess and isFailure,
     * and casts a failure to Failure to read its error. Inside with(ui), metadata is taken from
     * the activity explicitly rather than from ui.
     */
    private suspend fun submitContactForm(): Status<Unit> = with(ui) {
        Status.of {
            // The message is read from mailEditText and the sender's name from yourNameEditText.
            submitContactFormUseCase.submitContactForm(
                appCheckToken = getAppCheckToken(),
                url = ad.adUrl,
                email = yourMailEditText.text.toString(),
                message = mailEditText.text.toString(),
                name = yourNameEditText.text.toString(),
                adId = ad.systemId,
                metadata = this@ProfessionalsOwnerInfoActivity.metadata,
            )
        }
    }

    /**
     * Hands the tokens from performActionWithFreshTokens to the use case, with the same email
     * address the contact form used.
     */
    private fun subscribeToNewsletter() {
        performActionWithFreshTokens { tokens ->
            subscribeToNewsletterUseCase.subscribeToNewsletter(
                token = tokens,
                contactEmail = ui.yourMailEditText.text.toString(),
            )
        }
    }

    override fun sendMail() {
        lifecycleScope.launch {
            val sentMailStatus = submitContactForm()
            this@ProfessionalsOwnerInfoActivity.setLoading(sentMailStatus.isRunning)

            if (sentMailStatus.isSuccess) {
                showToast(R.string.mail_send_msg)
                inAppReviewHandler.checkTriggerPoint()
            }
            if (sentMailStatus.isFailure) {
                // Only ContactFormError.AdNotAvailable gets its own message; any other error shows
                // the generic toast.
                when ((sentMailStatus as Failure).error) {
                    is ContactFormError.AdNotAvailable -> {
                        showToast(R.string.ad_is_no_longer_available)
                    }
                    else -> {
                        showToast(R.string.something_went_wrong)
                    }
                }
            }

            // Runs after the form outcome is handled, whether or not the submission succeeded, so
            // a failed message can still subscribe the address.
            if (ui.acceptNewsletterChkbox.isChecked) {
                subscribeToNewsletter()
            }
        }
    }

    /**
     * The call, description and SMS overrides hide their views rather than setting them up.
     */
    override fun setupCallButton() {
        ui.ownerCallBtn.visibility = View.GONE
    }

    override fun setupDescription() {
        ui.ownerDesc.visibility = View.GONE
    }

    override fun setupSMSButton(smsText: String) {
        ui.ownerSmsBtn.visibility = View.GONE
    }
}
