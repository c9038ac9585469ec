/*
 * Runs the jobs contact form for an ad owner on top of the shared owner-info screen and adds an
 * optional CV attachment. The attach area opens a file picker. onActivityResult checks the
 * returned URI's size, name length, extension and MIME type, then keeps the URI in fileToUpload
 * and its name in fileName. When validateForm passes and sendMail runs, the file bytes are read
 * from that URI and submitted with the form. On success a review prompt is checked and a
 * newsletter subscription may follow.
 */
package gr.xe.android.jobsprofs.jobs.contact

import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import gr.xe.android.analytics.logEvent
import gr.xe.android.events.screenview.screenViewEvent
import gr.xe.android.in_app_reviews.handler.InAppReviewHandler
import gr.xe.android.in_app_reviews.handler.inAppReviewHandler
import gr.xe.android.login.DefaultUserAccessHandler
import gr.xe.android.login.UserAccessHandler
import gr.xe.androidx.firebase.getAppCheckToken
import gr.xe.androidx.toast.showToast
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.isRunning
import gr.xe.kotlinx.request.onFailure
import gr.xe.kotlinx.request.onSuccess
import gr.xe.shared.data.mobileapi.newsletter.SubscribeToNewsletterUseCase
import gr.xe.shared.data.verticals.BusinessVertical
import gr.xe.shared.domain.communication.contactform.usecase.JobsSubmitContactFormUseCase
import gr.xe.shared.domain.communication.contactform.usecase.models.ContactFormError
import gr.xe.shared.domain.communication.contactform.usecase.models.FileUploadInfo
import gr.xe.shared.domain.events.base.model.Brand
import gr.xe.shared.domain.events.screenview.model.Screen
import gr.xe.shared.domain.events.screenview.model.ScreenViewEvent
import kotlinx.coroutines.launch
import norlavia.xe.R
import norlavia.xe.activities.core.OwnerInfoActivityBase

/**
 * Each extension keeps its leading dot because getFileExtension returns the suffix from the last
 * dot onward; it is matched after lowercasing, so ".PDF" passes.
 */
private val ACCEPTED_FILE_EXTENSIONS = listOf(".pdf", ".docx", ".doc", ".rtf", ".txt", ".odt")

/**
 * Matched exactly against the type the ContentResolver reports for the picked URI; a URI with no
 * reported type fails.
 */
private val ACCEPTED_FILE_CONTENT_TYPES = listOf(
    "application/pdf",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
    "application/msword",
    "application/rtf",
    "text/plain",
    "text/rtf",
    "application/vnd.oasis.opendocument.text"
)

private const val MAX_FILE_NAME_SIZE = 255

/**
 * The limit counts in units of 1024 bytes and is compared after integer division, so 4096 KB is
 * 4,194,304 bytes.
 */
private const val MAX_FILE_SIZE_IN_KB = 4096

private const val TAG = "JobsOwnerInfoActivity"

class JobsOwnerInfoActivity(
    private val jobsSubmitContactFormUseCase: JobsSubmitContactFormUseCase = JobsSubmitContactFormUseCase(),
    private val subscribeToNewsletterUseCase: SubscribeToNewsletterUseCase = SubscribeToNewsletterUseCase(),
) : OwnerInfoActivityBase(), UserAccessHandler by DefaultUserAccessHandler(BusinessVertical.Jobs) {
    private var fileName: String? = null
    /**
     * Holds the URI of the last valid pick, or null when nothing valid is attached; getFileInfo
     * and the CV pool consent check both read it.
     */
    private var fileToUpload: Uri? = null
    private val inAppReviewHandler: InAppReviewHandler by inAppReviewHandler()

    val screenViewEvent: ScreenViewEvent? by screenViewEvent(
        { Screen.Jobs.ContactForm(currentAdId) },
        Brand.XE,
    )

    /**
     * Read on each access from the "www_id" intent extra, which the screen view event uses as the
     * ad id.
     */
    private val currentAdId: String?
        get() = intent?.extras?.getString("www_id")

    /**
     * Returns null unless a name, a URI and a MIME type are all present. The stream is read fully
     * into memory and closed by use. A failure while reading is recorded to Crashlytics and
     * becomes null.
     */
    private fun getFileInfo(): FileUploadInfo? {
        val file = fileName ?: return null
        val uri = fileToUpload ?: return null
        val mimeType = contentResolver.getType(uri) ?: return null
        return contentResolver.openInputStream(uri).use { inputStream ->
            inputStream?.let { input ->
                try {
                    FileUploadInfo(name = file, contents = input.readBytes(), mimeType = mimeType)
                } catch (e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                }
            }
        }
    }

    /**
     * Takes the suffix from the last dot, so "cv.final.pdf" gives ".pdf"; a name with no dot gives
     * null, which fails the extension check.
     */
    private fun Uri.getFileExtension(): String? =
        getFileName()?.let { name -> name.lastIndexOf(".").takeIf { it >= 0 }?.let { name.substring(it) } }

    /**
     * Content URIs are asked for their DISPLAY_NAME column. Otherwise the text after the last
     * slash of the path is used, so "/docs/cv.pdf" gives "cv.pdf", and a path without a slash is
     * returned whole.
     */
    private fun Uri.getFileName(): String? {
        return when (scheme) {
            ContentResolver.SCHEME_CONTENT -> contentResolver.query(
                this, null, null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        .takeIf { it >= 0 }?.let { cursor.getString(it) }
                } else null
            }
            else -> null
        } ?: path?.let { fullPath ->
            fullPath.lastIndexOf('/')
                .takeIf { it != -1 }
                ?.let { fullPath.substring(it + 1) }
                ?: fullPath
        }
    }

    /**
     * Reads the SIZE column for content URIs; when the scheme differs or no size can be read the
     * result is 0, which passes isFileSizeValid.
     */
    private fun Uri.getFileSize(): Long {
        return when (scheme) {
            ContentResolver.SCHEME_CONTENT -> contentResolver.query(
                this, null, null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getColumnIndex(OpenableColumns.SIZE)
                        .takeIf { it >= 0 }?.let { cursor.getLong(it) }
                } else null
            }
            else -> null
        } ?: 0L
    }

    /**
     * A file is required only when the box is checked; an invalid pick resets fileToUpload to
     * null, so a rejected file counts as none.
     */
    private fun isCvPoolConsentValid(): Boolean {
        return with(ui) {
            // valid if consent not checked or consent checked but CV attached successfully
            !cvPoolConsentCheckbox.isChecked || cvPoolConsentCheckbox.isChecked && fileToUpload != null
        }
    }

    private fun Uri.isFileContentTypeValid(): Boolean {
        return this.let { contentResolver.getType(it) }?.let { it in ACCEPTED_FILE_CONTENT_TYPES } == true
    }

    private fun Uri.isFileExtensionValid(): Boolean {
        return this.getFileExtension()?.let { it.lowercase() in ACCEPTED_FILE_EXTENSIONS } == true
    }

    private fun Uri.isFileNameSizeValid(): Boolean {
        return this.getFileName()?.let { it.length <= MAX_FILE_NAME_SIZE } == true
    }

    /**
     * Integer division rounds down: 4,195,327 bytes gives 4096 and passes, while 4,195,328 bytes
     * gives 4097 and fails.
     */
    private fun Uri.isFileSizeValid(): Boolean {
        return (this.getFileSize() / 1024) <= MAX_FILE_SIZE_IN_KB
    }

    /**
     * The checks run in this order and stop at the first failure, showing only that warning;
     * extension and content type share one message.
     */
    private fun Uri.isFileValid(): Boolean {
        return when {
            !isFileSizeValid() -> {
                showWarning(resources.getString(R.string.cvattachexplarge))
                false
            }
            !isFileNameSizeValid() -> {
                showWarning(resources.getString(R.string.cvattachexpnameliteral))
                false
            }
            !isFileExtensionValid() -> {
                showWarning(resources.getString(R.string.cvattachexpwrong))
                false
            }
            !isFileContentTypeValid() -> {
                showWarning(resources.getString(R.string.cvattachexpwrong))
                false
            }
            else -> true
        }
    }

    /**
     * The file is read before Status.of wraps the call; cvPoolConsent is sent only when a file was
     * read and is null otherwise.
     */
    private suspend fun submitJobsContactForm(): Status<Unit> =
        with(ui) {
            val fileInfo = getFileInfo()
            Status.of {
                jobsSubmitContactFormUseCase.submitContactForm(
                    appCheckToken = getAppCheckToken(),
                    file = fileInfo,
                    email = yourMailEditText.text.toString(),
                    message = mailEditText.text.toString(),
                    name = yourNameEditText.text.toString(),
                    phone = null,
                    url = ad.adUrl!!,
                    adId = ad.systemId!!,
                    metadata = this@JobsOwnerInfoActivity.metadata,
                    cvPoolConsent = fileInfo?.let { ui.cvPoolConsentCheckbox.isChecked },
                )
            }
        }

    /**
     * Uses the token helper delegated to DefaultUserAccessHandler for the Jobs vertical and
     * subscribes the email typed in the form.
     */
    private fun subscribeToNewsletter() = performActionWithFreshTokens { accessToken ->
        subscribeToNewsletterUseCase.subscribeToNewsletter(
            token = accessToken,
            contactEmail = ui.yourMailEditText.text.toString(),
        )
    }

    private fun validateCvPoolConsent(): Boolean {
        return if (!isCvPoolConsentValid()) {
            showWarning(R.string.cv_pool_consent_warning)
            false
        } else true
    }

    //region Override Functions

    override fun sendMail() {
        // The submission suspends inside lifecycleScope; the newsletter call runs only after a
        // successful send and only when its box is checked.
        lifecycleScope.launch {
            val response = submitJobsContactForm()
            setLoading(response.isRunning)
            response.onSuccess {
                showToast(R.string.mail_send_msg)
                inAppReviewHandler.checkTriggerPoint()

                ui.takeIf { it.acceptNewsletterChkbox.isChecked }?.run { subscribeToNewsletter() }
            }
            response.onFailure {
                when (it) {
                    is ContactFormError.AdNotAvailable -> showToast(R.string.ad_is_no_longer_available)
                    else -> showToast(R.string.something_went_wrong)
                }
            }
        }
    }

    override fun setupCallButton() {
        ui.ownerCallBtn.visibility = View.GONE
    }

    override fun setupSMSButton(smsText: String) {
        ui.ownerSmsBtn.visibility = View.GONE
    }

    override fun setupDescription() {
        ui.ownerDesc.visibility = View.GONE
    }

    /**
     * Base validation runs first and && short-circuits, so the consent warning appears only once
     * the rest of the form is valid.
     */
    override fun validateForm(): Boolean {
        return super.validateForm() && validateCvPoolConsent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when {
                // Only a successful pick for this screen's request code is handled; a rejected
                // file has already shown its warning inside isFileValid.
                requestCode == PICK_FILE_REQUEST_CODE && resultCode == RESULT_OK -> {
                    data?.data
                        ?.takeIf { it.isFileValid() }
                        ?.also { uri ->
                            fileToUpload = uri
                            fileName = uri.getFileName()
                            findViewById<TextView>(R.id.attack_text)?.apply {
                                text = fileName
                            }
                        }
                        ?: run { fileToUpload = null }
                }
            }
        } catch (e: Exception) {
            Log.d("JobsOwnerInfoActivity", e.message.orEmpty())
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array yields null and nothing happens; on a grant, clicking the attach
        // layout reopens the file picker.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            findViewById<View>(R.id.cv_attach_lay).performClick()
        }
    }

    //endregion

    //region Lifecycle functions

    override fun setupViews() {
        with(ui) {
            super.setupViews()
            // With no owner email the attach area is disabled and hidden, and the consent layout
            // is not made visible here.
            if (owner.email == "") {
                cvAttachLay.isEnabled = false
                cvAttachLay.visibility = View.GONE
                cvAttachLay.visibility = View.GONE
            } else {
                cvPoolConsentLayout.visibility = View.VISIBLE
                cvAttachLay.visibility = View.VISIBLE
                cvAttachLay.setOnClickListener {
                    // The picker accepts any MIME type, so filtering happens after the pick in
                    // isFileValid.
                    val getPath = Intent(Intent.ACTION_GET_CONTENT)
                    getPath.type = "*/*"
                    startActivityForResult(getPath, PICK_FILE_REQUEST_CODE)
                    logEvent(screenName, "Contact", "Attached", "CV")
                }
            }
        }
    }

    //endregion

    companion object {
        /**
         * Ties the picker started in setupViews to the matching branch in onActivityResult.
         */
        private const val PICK_FILE_REQUEST_CODE = 100
    }
}
