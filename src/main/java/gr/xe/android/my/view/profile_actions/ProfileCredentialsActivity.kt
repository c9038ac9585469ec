/*
 * Runs the signed-in user's account credentials screen: name, gender, username, profile picture,
 * and lists of emails and phones whose rows can be deleted one at a time. Each resume shows the
 * loader and requests user info; if that succeeds and full user info exists, it fills the text
 * fields and then requests communications. That second request builds the two ListSetups on first
 * load and refreshes them after that. A row's delete button stores the row and its
 * VerificationStatus in shared fields and asks yes/no; confirming sends the delete, shrinks the
 * row, and removes it from the layout and from UserManager when the animation ends.
 */
package gr.xe.android.my.view.profile_actions

import android.animation.Animator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import gr.xe.android.login.oauth.getOauthState
import gr.xe.android.login.sharedpreferences.isLoggedIn
import gr.xe.android.my.MyActivityBase
import gr.xe.android.my.R
import gr.xe.android.my.databinding.ActivityProfileCredentialsBinding
import gr.xe.android.my.helpers.ListSetups
import gr.xe.android.my.view.profile_actions.delete.DeleteUserActivity
import gr.xe.androidx.context.getDrawableCompat
import gr.xe.androidx.toast.showToast
import gr.xe.androidx.view.loadPictureFromURL
import kotlinx.coroutines.Job
import org.json.JSONObject
import norlavia.xe.helpers.ActivitiesNavigationManager
import norlavia.xe.managers.RequestsManager
import norlavia.xe.managers.UserManager
import norlavia.xe.models.VerificationStatus

/**
 * Uses the loader helpers, showYesNoButton and the OAuth payload use case from MyActivityBase.
 */
class ProfileCredentialsActivity : MyActivityBase() {
    private var listSetupEmails: ListSetups? = null
    private var listSetupPhones: ListSetups? = null
    /**
     * Entry of the row waiting for delete confirmation. A delete tap sets it and the end of the
     * delete animation clears it, so only one deletion can be pending; a second tap before
     * confirming replaces the first.
     */
    var verificationStatus: VerificationStatus? = null
    /**
     * Row view four parents above the tapped delete button, shrunk and then removed on
     * confirmation.
     */
    var viewToAnimate: View? = null
    private lateinit var ui : ActivityProfileCredentialsBinding
    /**
     * Each edit button sends one of the three values below as a string extra under KEY.
     */
    companion object{
        const val PASS = "PASS"
        const val NAME = "NAME"
        const val GENDER = "GENDER"
        const val KEY = "PROFILECREDKEY123"
    }

    private fun init() {

        // Wires every click listener, so it needs ui to be bound first, as onCreate does.
        ui.changePassword.setOnClickListener {

            ActivitiesNavigationManager.startSimpleActivityWithStringExtra(this, ChangeProfileInfoActivity::class.java, KEY, PASS)
        }
        ui.changeSex.setOnClickListener {
            ActivitiesNavigationManager.startSimpleActivityWithStringExtra(this, ChangeProfileInfoActivity::class.java, KEY, GENDER)
        }
        ui.changeName.setOnClickListener {
            ActivitiesNavigationManager.startSimpleActivityWithStringExtra(this, ChangeProfileInfoActivity::class.java, KEY, NAME)
        }
        ui.notificationBtn.setOnClickListener {  openNotificationSettings() }
        ui.notificationText.setOnClickListener { openNotificationSettings() }
        // Leaves email edit mode: the edit header comes back and the row delete buttons are turned
        // off.
        ui.stopEditingEmailsEXP.setOnClickListener {
            ui.editEmailsEXP.visibility = View.VISIBLE
            ui.stopEditingEmailsEXP.visibility = View.GONE
            listSetupEmails?.disableDeleteButtons()

        }
        ui.stopEditingPhonesEXP.setOnClickListener {

            // With exactly one phone, the phone list stays in edit mode and this tap does nothing.
            // With two or more phones, editing ends.
            if (UserManager.getInstance().phones.size != 1) {
                ui.editPhonesEXP.visibility = View.VISIBLE
                ui.stopEditingPhonesEXP.visibility = View.GONE
                listSetupPhones?.disableDeleteButtons()

            }
        }
        // Enters email edit mode, which turns the delete buttons on.
        ui.editEmailsHitboxEXP.setOnClickListener {
            ui.editEmailsEXP.visibility = View.GONE
            ui.stopEditingEmailsEXP.visibility = View.VISIBLE
            listSetupEmails?.enableDeleteButtons()
        }
        ui.editPhonesHitboxEXP.setOnClickListener {
            ui.editPhonesEXP.visibility = View.GONE
            ui.stopEditingPhonesEXP.visibility = View.VISIBLE
            listSetupPhones?.enableDeleteButtons()
        }

        ui.deleteAccount.setOnClickListener {

            startActivity(Intent(this, DeleteUserActivity::class.java))
        }

        setProfileImageView()

    }

    private fun openNotificationSettings() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://my.xe.gr/app/static/my-notifications"))
        // Checks for a handler first, so a device that can't open the web page gets a long toast
        // instead of a failed startActivity.
        if (intent.resolveActivity(packageManager) != null){
            startActivity(intent)
        } else {
            showToast(R.string.cannot_open_notifications_settings, Toast.LENGTH_LONG)
        }
    }

    /**
     * Second request in the resume chain, started from requestForUserInfo. The response goes into
     * UserManager first, and the lists then read from UserManager rather than from the JSON.
     */
    internal fun requestForListviews() : Job {

        return RequestsManager.getInstannce().getUserCommunicationsRequest(this, object : RequestsManager.AccountInfoInter {
            override fun onRequestCompleted(response: JSONObject?, tag: Any?) {

                UserManager.getInstance().setEmailsAndPhones(response)

                hideLoaderNew()
                ui.scrollView.visibility = View.VISIBLE
                // The first load creates each ListSetups with its delete-tap listener; later
                // loads, for example after returning from another screen, refresh the existing
                // adapters.
                if (listSetupEmails == null) {


                    listSetupEmails = ListSetups(ui.emailListViewEXP, emailDeleteInitEXP, this@ProfileCredentialsActivity, false)


                    listSetupEmails?.setUpForEmails(UserManager.getInstance().emails)
                } else {
                    listSetupEmails?.refreshListViewEmails( UserManager.getInstance().emails )
                }

                if (listSetupPhones == null) {
                    listSetupPhones = ListSetups(ui.phoneListViewEXP, phoneDeleteInitEXP, this@ProfileCredentialsActivity, true)
                    listSetupPhones?.setUpForPhones(UserManager.getInstance().phones)
                } else {
                    listSetupPhones?.refreshListviewPhones(UserManager.getInstance().phones)
                }
                // Resets both lists' edit state after every load.
                setUpListsForReturn()}
            override fun onRequestError(error: String?) {
                displayGenericError()

            }
        })
    }

    /**
     * First request in the resume chain. It fills the header fields and only starts the list
     * request when full user info is present.
     */
    private fun requestForUserInfo(): Job {

        return RequestsManager.getInstannce().getUserInfoRequest(this, object : RequestsManager.AccountInfoInter {
            override fun onRequestCompleted(response: JSONObject?, tag: Any?) {
                Log.d("eeee", response.toString())
                // When there is no full user info, nothing is filled in and the list request is
                // not made, so the scroll view stays as it was.
                if (UserManager.getInstance().getFullUserInfo() != null) {
                    ui.emailPlaceholder.setText(UserManager.getInstance().getFullUserInfo()!!.userName)
                    val subTitle = resources.getString(R.string.profileView_subtitle) + " " + UserManager.getInstance().getFullUserInfo()!!.userName
                    val fullName = UserManager.getInstance().getFullUserInfo()!!.name
                    // A null or blank name shows the field's title text.
                    if ( fullName == null || fullName.isBlank())
                        ui.namePlaceholder.setText(R.string.changeInfo_titleUsername)
                    else
                        ui.namePlaceholder.setText( UserManager.getInstance().getFullUserInfo()!!.name)
                    ui.profileAccountInfoText.setText( subTitle )
                    // "NA" shows the title text, "FEMALE" and "MALE" show their labels, and any
                    // other value leaves the field unchanged.
                    if (UserManager.getInstance().getFullUserInfo()!!.gender != "NA") {
                        if (UserManager.getInstance().getFullUserInfo()!!.gender == "FEMALE") {
                            ui.gender.setText(resources.getString(R.string.changeInfo_female))
                        }
                        if (UserManager.getInstance().getFullUserInfo()!!.gender == "MALE") {
                            ui.gender.setText(resources.getString(R.string.changeInfo_male))
                        }
                    } else {
                        ui.gender.setText(resources.getString(R.string.changeInfo_titleSex))
                    }

                    requestForListviews()
                }
            }

            override fun onRequestError(error: String?) {
                showToastAndFinisg( norlavia.xe.R.string.something_went_wrong, true )
            }
        })
    }

    /**
     * Reads the picture URL from the access token payload. A missing token, any exception while
     * reading the payload, or a null URL all lead to the placeholder drawable, which is also
     * passed to the loader while it fetches.
     */
    private fun setProfileImageView() {
        var URL: String? = null
        val accessToken = getOauthState().accessToken
        if( accessToken != null) {
            try {
                val jwtPayload = oAuthAccessTokenPayloadUseCase.getOAuthAccessTokenPayload(accessToken)
                URL = jwtPayload.pictureURL
            }
            catch (e : Exception){}
        }
         if( URL != null )
            ui.profileImage.loadPictureFromURL(
                                URL,
                                 getDrawableCompat(norlavia.xe.R.drawable.ic_user_placeholder))
        else
            ui.profileImage.setImageResource(norlavia.xe.R.drawable.ic_user_placeholder)
    }

    /**
     * Called after each confirmed deletion, emails included, but it checks only the phones.
     * Example: two phones, one deleted, size becomes 1, so the phone list switches to edit mode
     * with delete enabled.
     */
    internal fun setUpEmptyListView() {
        if (UserManager.getInstance().phones.size == 1) {
            ui.editPhonesEXP.visibility = View.GONE
            ui.stopEditingPhonesEXP.visibility = View.VISIBLE
            listSetupPhones?.enableDeleteButtons()
        }
    }

    /**
     * Same one-phone rule as above, except that two or more phones leave edit mode. The email list
     * always leaves edit mode.
     */
    private fun setUpListsForReturn() {
        if (UserManager.getInstance().phones.size == 1) {
            ui.editPhonesEXP.visibility = View.GONE
            ui.stopEditingPhonesEXP.visibility = View.VISIBLE
            listSetupPhones?.enableDeleteButtons()
        } else {
            ui.editPhonesEXP.visibility = View.VISIBLE
            ui.stopEditingPhonesEXP.visibility = View.GONE
            listSetupPhones?.disableDeleteButtons()
        }
        ui.editEmailsEXP.visibility = View.VISIBLE
        ui.stopEditingEmailsEXP.visibility = View.GONE
        listSetupEmails?.disableDeleteButtons()
    }

    /**
     * Binds the layout, then runs the base setup, then closes the screen when no user is logged
     * in, then prepares the loader and listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        this.ui = ActivityProfileCredentialsBinding.inflate(layoutInflater)
        setContentView( this.ui.root )
        super.onCreate(savedInstanceState)
        if (!isLoggedIn()) {
            finish()
        }
        reinitLoader()
        init()
    }

    /**
     * Reloads on every resume, so changes made in other screens show up when the user comes back.
     */
    protected override fun onResume() {
        super.onResume()
        super.showLoader()
         requestForUserInfo()
    }

    /**
     * The row's tag, four parents up from the tapped view, must be a VerificationStatus or the
     * cast throws. The confirm listener passed to showYesNoButton decides which UserManager list
     * loses the entry.
     */
    private val phoneDeleteInitEXP = View.OnClickListener {
        verificationStatus = (it.parent.parent.parent.parent as View).tag as VerificationStatus
        viewToAnimate = it.parent.parent.parent.parent as View
            showYesNoButton(onSingleDeletePhoneEXP)
    }

    private val emailDeleteInitEXP = View.OnClickListener {
        verificationStatus = (it.parent.parent.parent.parent as View).tag as VerificationStatus
        viewToAnimate = it.parent.parent.parent.parent as View
            showYesNoButton(onSingleDeleteEmailEXP)
    }

    /**
     * Does nothing unless a delete tap stored both a row and an entry with a value. The request is
     * sent and the animation starts at once, without waiting for the response.
     */
    private val onSingleDeletePhoneEXP = View.OnClickListener {v ->
        val deletedTitlePhone = verificationStatus?.phoneNumberOrEmail
        if (deletedTitlePhone != null && viewToAnimate != null) {
            RequestsManager.getInstannce().getContactAddOrRetrieveOrDelete(this, deletedTitlePhone, RequestsManager.ContactEnumeration.DELETE_CONTACT, object : RequestsManager.AccountInfoInter {
                override fun onRequestCompleted(response: JSONObject?, tag: Any?) {}

                override fun onRequestError(error: String?) {
                    // These two error strings send the user to log in again. Other errors are
                    // ignored, even though the row is already being removed locally.
                    if (error == "Security Token Error" || error == "ObjectNotFound") {
                        ActivitiesNavigationManager.startLoginActivityForResult(this@ProfileCredentialsActivity)
                    }
                }
            })

            // Pivot at the top right, so the row collapses upward and toward that corner.
            viewToAnimate?.pivotX = v.width.toFloat()
            viewToAnimate?.pivotY = 0f
            viewToAnimate?.animate()?.scaleY(0f)?.duration = 350
            // Both animate() calls return the same ViewPropertyAnimator, so the 50 ms delay and
            // 300 ms duration set here apply to both scales.
            viewToAnimate?.animate()?.scaleX(0f)?.setStartDelay(50)?.setDuration(300)?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                // Removes the row from its parent, drops the entry from UserManager's phones,
                // clears the pending state, and re-applies the one-phone rule.
                override fun onAnimationEnd(animator: Animator) {
                    (viewToAnimate?.parent as ViewGroup).removeView(viewToAnimate)
                    UserManager.getInstance().phones.remove(verificationStatus)
                    verificationStatus = null
                    viewToAnimate = null
                    this@ProfileCredentialsActivity.setUpEmptyListView()
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
        }
    }

    /**
     * Same as the phone confirm listener, except that the entry is removed from UserManager's
     * emails.
     */
    private val onSingleDeleteEmailEXP = View.OnClickListener {v ->
        val deletedTitlePhone = verificationStatus?.phoneNumberOrEmail
        if (deletedTitlePhone != null && viewToAnimate != null) {
            RequestsManager.getInstannce().getContactAddOrRetrieveOrDelete(this, deletedTitlePhone, RequestsManager.ContactEnumeration.DELETE_CONTACT, object : RequestsManager.AccountInfoInter {
                override fun onRequestCompleted(response: JSONObject?, tag: Any?) {}

                override fun onRequestError(error: String?) {
                    if (error == "Security Token Error" || error == "ObjectNotFound") {
                        ActivitiesNavigationManager.startLoginActivityForResult(this@ProfileCredentialsActivity)
                    }
                }
            })

            viewToAnimate?.pivotX = v.width.toFloat()
            viewToAnimate?.pivotY = 0f
            viewToAnimate?.animate()?.scaleY(0f)?.duration = 350
            viewToAnimate?.animate()?.scaleX(0f)?.setStartDelay(50)?.setDuration(300)?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                // Here the entry is removed before the view, the reverse of the phone case; both
                // happen before the shared fields are cleared, since both steps read them.
                override fun onAnimationEnd(animator: Animator) {

                    (UserManager.getInstance().emails).remove( verificationStatus )
                    (viewToAnimate?.parent as ViewGroup).removeView(viewToAnimate)
                    verificationStatus = null
                    viewToAnimate = null
                    this@ProfileCredentialsActivity.setUpEmptyListView()
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
        }
    }
}
