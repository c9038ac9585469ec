/*
 * Shows an ad owner's contact card and a contact form for the ad that AdManager holds as selected
 * when the activity is created. onCreate hides the root view and resolves the owner through
 * OwnerManager, or builds a fallback from the ad. Only then does it run setupViews, which fills
 * the header and description and wires the call, SMS, owner-ads and mail buttons. The setup
 * methods read the lateinit ad, owner and ui fields, so they must run only after onCreate and
 * initializeOwner have set them. A mail send passes through validateForm, setLoading(true) and
 * sendMail, whose callbacks clear the loading state again.
 */
package norlavia.xe.activities.core

import android.os.Bundle
import android.view.View
import gr.xe.android.analytics.logEvent
import gr.xe.android.image.displayImage
import gr.xe.androidx.context.getColorCompat
import gr.xe.androidx.toast.showToast
import org.json.JSONObject
import norlavia.xe.R
import norlavia.xe.activities.XETopBarActivity
import norlavia.xe.activities.search_results.OwnersSearchResultsActivity
import norlavia.xe.bins.AdNorlavia
import norlavia.xe.bins.Owner
import norlavia.xe.databinding.ActivityOwnerInfosBinding
import norlavia.xe.helpers.ActivitiesNavigationManager
import norlavia.xe.helpers.OutgoingIntentsHelper
import norlavia.xe.helpers.Utils
import norlavia.xe.managers.AdManager
import norlavia.xe.managers.CategoryManager
import norlavia.xe.managers.OwnerManager
import norlavia.xe.managers.RequestsManager

abstract class OwnerInfoActivityBase : XETopBarActivity() {

    /**
     * Set in onCreate from the selected ad; when there is no selected ad the activity finishes and
     * this stays unset.
     */
    protected lateinit var ad: AdNorlavia
    /**
     * Assigned by initializeOwner before setupViews runs, from OwnerManager or from the fallback.
     */
    protected lateinit var owner: Owner
    protected lateinit var ui: ActivityOwnerInfosBinding

    /**
     * Null until setupViews builds it; both request callbacks in sendMail re-attach it to the mail
     * button.
     */
    protected var sendMailOnClickListener: View.OnClickListener? = null
        private set

    /**
     * Passed as the first argument of every logEvent call here, with category as the second.
     */
    protected var screenName = "AdDetail"
        private set
    private var category = "Contact"

    /**
     * Dials the ad's own phone; owner.phone only decides whether the call button is shown.
     */
    protected open fun makeCall() {
        OutgoingIntentsHelper.telephoneCall(this, ad.ownerPhone)
    }

    /**
     * Sets owner then calls onReady; when the ad has no group id, or the lookup yields null, the
     * owner falls back to one built from the ad's email, logo, area and phone.
     */
    private fun initializeOwner(onReady: () -> Unit) {
        val ownerGroupId = ad.ownerGroupId
        // Fallback owner built from the ad's own contact details
        val emptyOwner = Owner(
            "", "", ad.ownerEmailAddress, "", "",
            "", "", "", "", "",
            "", ad.ownerLogo, "", "",
            "", ad.areaId, "", ad.areaId, "",
            ad.ownerPhone, "", ""
        )

        if (!ownerGroupId.isNullOrEmpty()) {
            OwnerManager.getInstannce().getOwnerById(
                this,
                CategoryManager.getInstannce().getMainCategory(),
                ownerGroupId
            ) { selectedOwner ->
                owner = selectedOwner ?: emptyOwner
                // onReady runs only after owner is assigned, so setupViews can read it.
                onReady()
            }
        } else {
            owner = emptyOwner
            onReady()
        }
    }

    /**
     * Disables the mail button while a request is in flight, so no second send can start from it
     * until a callback calls setLoading(false).
     */
    protected fun setLoading(isLoading: Boolean) {
        ui.loader.visibility = if (isLoading) View.VISIBLE else View.GONE
        ui.ownerMailBtn.isEnabled = !isLoading
    }

    /**
     * Sends the form's name, email, newsletter choice and message for the ad's systemId; the click
     * listener has already called setLoading(true) before this runs.
     */
    protected open fun sendMail() {
        val binding = this.ui
        RequestsManager.getInstannce().sendMail(
            this,
            CategoryManager.getInstannce().getMainCategory(),
            ad.systemId,
            binding.yourNameEditText.text.toString(),
            binding.yourMailEditText.text.toString(),
            binding.acceptNewsletterChkbox.isChecked,
            binding.mailEditText.text.toString(),
            "",
            object : RequestsManager.RequestsManagerInter {

                override fun onRequestCompleted(response: JSONObject, tag: Any?) {
                    this@OwnerInfoActivityBase.showToast(R.string.mail_send_msg)

                    binding.ownerMailBtn.setOnClickListener(sendMailOnClickListener)
                    setLoading(false)
                }

                override fun onRequestError(error: String?) {
                    binding.ownerMailBtn.setOnClickListener(sendMailOnClickListener)
                    // On error the loader is hidden, the listener restored and a message shown.
                    setLoading(false)
                    this@OwnerInfoActivityBase.showToast(R.string.something_went_wrong)
                }
            }
        )
    }

    protected open fun setupCallButton() {
        // The button is visible only when the owner has a non-blank phone.
        ui.ownerCallBtn.visibility = if (owner.phone != null && !owner.phone.isNullOrBlank()) View.VISIBLE else View.GONE
        ui.ownerCallBtn.setOnClickListener {
            this@OwnerInfoActivityBase.logEvent(screenName, category, "", "Call")
            makeCall()
        }
    }

    /**
     * The exit animation is set after super.finish so that it applies to this closing transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            gr.xe.android.login.R.anim.stay,
            gr.xe.android.login.R.anim.center_to_bottom
        )
    }

    /**
     * Each non-empty field becomes one line, because trimIndent leaves each value followed by one
     * newline; address "A" and phone "B" give "A\nB\n".
     */
    protected open fun setupDescription() {
        var desc = ""
        if (owner.address != "") {
            desc += """
                    ${owner.address}
                    
                    """.trimIndent()
        }
        if (owner.phone != "") {
            desc += """
                    ${owner.phone}
                    
                    """.trimIndent()
        }
        if (owner.phone3 != "") {
            desc += """
                    ${owner.phone3}
                    
                    """.trimIndent()
        }
        if (owner.web != "") {
            desc += """
                    ${owner.web}
                    
                    """.trimIndent()
        }
        // The email is listed only for owners whose type tag isn't PRIV.
        if (owner.email != "" && ad.ownerTypTag != "PRIV") {
            desc += """
                    ${owner.email}
                    
                    """.trimIndent()
        }

        ui.ownerDesc.text = desc
    }

    protected open fun setupSMSButton(smsText: String){
        // The button shows when phone3 is non-blank or the ad's phone starts with "69"; for
        // example, "69/1234" shows it even when phone3 is empty.
        ui.ownerSmsBtn.visibility = if (((owner.phone3 != null) && owner.phone3.isNotBlank()) || ((ad.ownerPhone != null) && (ad.ownerPhone.startsWith("69")))) View.VISIBLE else View.GONE

        ui.ownerSmsBtn.setOnClickListener {
            this@OwnerInfoActivityBase.logEvent(screenName, category, "", "SMS")
            // The owner phone is stored as "prefix/number" or as one number
            ad.ownerPhone?.let {
                // The phone is split on "/" and all parts joined, so "69/1234" becomes "691234"
                // and a phone with no "/" stays as it is.
                val phones = it.split("/")
                OutgoingIntentsHelper.smsSend(this@OwnerInfoActivityBase, phones.joinToString(""), smsText)
            }
        }
    }

    private fun isEmailValid(): Boolean {
        return Utils.isValidEmail(ui.yourMailEditText.text)
    }

    private fun isNameValid(): Boolean {
        return Utils.isValidName(ui.yourNameEditText.text)
    }

    /**
     * Checks the name before the email and warns only about the first failure; returning false
     * stops the click listener from sending.
     */
    protected open fun validateForm(): Boolean {
        if (!isNameValid()) {
            showWarning(R.string.no_name_warning)
            return false
        }
        if (!isEmailValid()) {
            showWarning(gr.xe.android.login.R.string.wrong_mail)
            return false
        }

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // SCREENNAME and the binding are both set before super.onCreate runs.
        SCREENNAME = "ContactForm"
        ui = ActivityOwnerInfosBinding.inflate(layoutInflater)
        setContentView(ui.root)
        super.onCreate(savedInstanceState)

        // With no selected ad the activity closes at once, and neither the owner lookup nor the
        // view setup happens.
        val ad = AdManager.getInstannce().selectedAd
        if (ad == null) {
            finish()
            return
        }
        this.ad = ad

        // The root stays hidden until initializeOwner calls back, so the screen is never shown
        // while owner is still unset.
        ui.root.visibility = View.GONE
        initializeOwner {
            setupViews()
            ui.root.visibility = View.VISIBLE
        }
    }

    protected open fun setupViews() {
        val binding = this.ui
        // Let the inner scroll view handle its own touches inside the outer scroll view
        binding.mainScroll.setOnTouchListener { _, _ ->
            binding.innerScroll.parent?.requestDisallowInterceptTouchEvent(false)
            false
        }

        binding.innerScroll.setOnTouchListener { view, _ ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        // The owner-ads link appears only when the uuid is non-blank. Its label is the
        // see_owners_ads text, a space, the company name and " >>".
        if(owner.uuid != null && !owner.uuid.isNullOrBlank()) {
            binding.ownerAdsBtn.visibility = View.VISIBLE
            binding.ownerAdsBtn.text =
                resources.getString(R.string.see_owners_ads) + " " + owner.companyName + " >>"
            binding.ownerAdsBtn.setOnClickListener {
                this@OwnerInfoActivityBase.logEvent(screenName, category, "", "Listing")
                // The owner is stored in OwnerManager before the results screen starts, and then
                // this screen closes.
                OwnerManager.setSelectedOwner(owner)
                ActivitiesNavigationManager.startSimpleActivity(
                    this@OwnerInfoActivityBase,
                    OwnersSearchResultsActivity::class.java
                )
                finish()
            }
        }

        // An empty logo string skips loading the image.
        owner.logo?.let {
            if(it != "") displayImage(it, binding.ownerImg) }
        binding.ownerTitle.text = owner.companyName
        // PRIV owners get the priv label, which is blanked in the Jobs main category; all other
        // owners get prof.
        if (ad.ownerTypTag == "PRIV") {
            binding.ownerType.setText(R.string.priv)
            if(CategoryManager.getInstannce().getMainCategory() == CategoryManager.MainCategory.Jobs)
                binding.ownerType.text = ""
        } else {
            binding.ownerType.setText(R.string.prof)
        }

        setupDescription()

        // With no owner email the whole form is disabled and grayed, so the mail listener set
        // below cannot fire from the button.
        if (owner.email == "") {
            binding.yourMailEditText.isEnabled = false
            binding.yourNameEditText.isEnabled = false
            binding.mailEditText.isEnabled = false
            val txtColor = getColorCompat(gr.xe.android.login.R.color.colorGray)
            binding.mailEditText.setHintTextColor(txtColor)
            binding.yourMailEditText.setHintTextColor(txtColor)
            binding.yourNameEditText.setHintTextColor(txtColor)
            binding.mailEditText.setTextColor(txtColor)
            binding.ownerMailBtn.isEnabled = false
            binding.acceptNewsletterChkbox.isEnabled = false

        }

        // The same text serves as the SMS body and the prefilled mail message: mail_body, the ad
        // title, a blank line, then thank_you.
        val smsText: String = getString(R.string.mail_body) + ad.adTitle + "\n\n" + getString(R.string.thank_you)

        setupSMSButton(smsText)

        setupCallButton()

        // Kept in a field so that the request callbacks in sendMail can re-attach this same
        // listener.
        sendMailOnClickListener = View.OnClickListener {
            if (validateForm()) {
                this@OwnerInfoActivityBase.logEvent(screenName, category, "", "Email")
                setLoading(true)
                sendMail()
            }
        }
        binding.ownerMailBtn.setOnClickListener(sendMailOnClickListener)

        binding.mailEditText.setText(smsText)

        // Shows the main scroll view and hides the loader once setup is finished.
        binding.mainScroll.visibility = View.VISIBLE
        binding.loader.visibility = View.GONE
    }
}
