/*
 * Runs the profile screen: it shows account info, a sign-in or sign-out button, a premium banner,
 * the profile picture, and entries to saved, hidden and noted ads, saved searches and help pages.
 * onCreate inflates the layout, wires the listeners, records the global main category (which
 * finish puts back) and handles a saved-search deep link. setupViews re-reads the login state from
 * shared preferences on create, on every resume, whenever the login observer fires and after
 * logout. Entries that need an account go through navigateIfLoggedIn, which starts the login flow
 * when the user is signed out. pendingAction remembers the tapped entry across recreation so
 * onActivityResult can replay it after a successful login.
 */
package gr.xe.android.my.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.inmobi.cmp.ChoiceCmp
import gr.xe.android.analytics.logEvent
import gr.xe.android.login.flow.startLoginFlow
import gr.xe.android.login.oauth.getOauthState
import gr.xe.android.login.oauth.oAuthLogout
import gr.xe.android.login.sharedpreferences.LoginSharedPreferencesObserver
import gr.xe.android.login.sharedpreferences.clearLoggedInUserOldPlatform
import gr.xe.android.login.sharedpreferences.getPremiumExpirationDate
import gr.xe.android.login.sharedpreferences.getToken
import gr.xe.android.login.sharedpreferences.getUserEmail
import gr.xe.android.login.sharedpreferences.isLoggedIn
import gr.xe.android.login.sharedpreferences.isUserPremium
import gr.xe.android.login.sharedpreferences.loginObserver
import gr.xe.android.login.sharedpreferences.setPremiumExpirationDate
import gr.xe.android.login.sharedpreferences.setUserPremium
import gr.xe.android.my.MyActivityBase
import gr.xe.android.my.R
import gr.xe.android.my.databinding.ActivityProfileBinding
import gr.xe.android.my.view.profile_actions.ProfileCredentialsActivity
import gr.xe.android.my.view.savedsearch.SavedSearchesListsActivity
import gr.xe.androidx.context.getColorCompat
import gr.xe.androidx.context.getDrawableCompat
import gr.xe.androidx.messaging.getPushToken
import gr.xe.androidx.toast.showSingleToast
import gr.xe.androidx.view.loadPictureFromURL
import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.shared.data.mobileapi.account.AccountRepository
import gr.xe.shared.data.mobileapi.account.UserInfo
import gr.xe.shared.data.mobileapi.base.MobileApi
import norlavia.xe.activities.search_results.GenericResultsActivity
import norlavia.xe.helpers.ActivitiesNavigationManager
import norlavia.xe.helpers.PendingActions
import norlavia.xe.helpers.Utils
import norlavia.xe.managers.CategoryManager

class ProfileActivity : MyActivityBase() {

    companion object {
        /**
         * Bundle key under which pendingAction is saved in onSaveInstanceState and read back in
         * onRestoreInstanceState.
         */
        private const val PENDING_ACTION = "pendingAction"
    }

    override val selectedNavItemId = gr.xe.android.uikit.R.id.profile

    /**
     * Analytics category sent with every logEvent call in setupListeners.
     */
    private val category = "Profil"

    private lateinit var ui: gr.xe.android.my.databinding.ActivityProfileBinding
    private val accountRepository = AccountRepository()

    override fun finish() {
        super.finish()
        // Writes back the category captured in onCreate, so any change made to the shared
        // CategoryManager while this screen was open is undone when it closes.
        CategoryManager.getInstannce().mainCategory = startingCategory
    }

    /**
     * True when the stored email is non-empty, as set by setupViews; it decides whether the
     * connect text starts sign-in or asks to sign out.
     */
    private var isConnected: Boolean = false
    /**
     * Set by each protected entry's click listener before navigating, so the choice is still known
     * when a login result arrives.
     */
    private var pendingAction: PendingActions? = null
    private var startingCategory: CategoryManager.MainCategory? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 14 is handled. A null intent or a missing "loggedIn" extra counts as
        // not logged in, so nothing is replayed.
        if (requestCode == 14) {
            val loggedInUser = data?.getBooleanExtra("loggedIn", false) ?: false
            if (loggedInUser) {
                pendingAction?.let {
                    // Favorites calls the navigation manager directly with no login check, while
                    // the other three branches go through helpers that check isLoggedIn again.
                    if (it == PendingActions.Favorite) {
                        ActivitiesNavigationManager.bottomNavigateToFavoritesActivity(this)
                    }
                    if (pendingAction == PendingActions.Hide) {
                        bottomNavigateToHidden()
                    }
                    if (pendingAction == PendingActions.Notes) {
                        bottomNavigateToNotes()
                    }
                    if (pendingAction == PendingActions.Search) {
                        bottomNavigateToSavedSearches(null)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        screenName = "Profil"

        ui = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(ui.root)
        super.onCreate(savedInstanceState)

        // Looks up the bottom bar by id with a null-safe call, so the color is skipped when no
        // such view exists.
        setupBottomBarBackGroundColor()
        setupViews()
        setupListeners()
        // Captured once here and restored in finish.
        startingCategory = CategoryManager.getInstannce().mainCategory

        // onNewIntent calls the same handler, so a saved-search link also works when this activity
        // is already running.
        handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The value is null when nothing was pending, and the nullable cast accepts that.
        pendingAction = savedInstanceState.getSerializable(PENDING_ACTION) as PendingActions?
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on resume so a login or logout done on another screen is shown when the user
        // returns.
        setupViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(PENDING_ACTION, pendingAction)
    }

    /**
     * Re-runs setupViews whenever the observed login preferences change.
     */
    private val loginObserver: LoginSharedPreferencesObserver? by loginObserver {
        setupViews()
    }

    /**
     * launch takes the navigation to run after login; the sign-in button passes an empty lambda
     * because it has nothing to open afterward.
     */
    private val loginActivityLauncher = startLoginFlow()

    private fun bottomNavigateForCredentials() {
        navigateIfLoggedIn {
            ActivitiesNavigationManager.startSimpleActivity(this, ProfileCredentialsActivity::class.java)
        }
    }

    private fun bottomNavigateToFavorites() {
        navigateIfLoggedIn {
            ActivitiesNavigationManager.bottomNavigateToFavoritesActivity(this)
        }
    }

    private fun bottomNavigateToHidden() {
        navigateIfLoggedIn {
            val bundle = Bundle()
            bundle.putString("type", "hidden")
            // Same target as the notes entry; only the "type" extra differs ("hidden" here,
            // "notes" there).
            ActivitiesNavigationManager.bottomNavigateTo(this, GenericResultsActivity::class.java, true, bundle)
        }
    }

    private fun bottomNavigateToNotes() {
        navigateIfLoggedIn {
            val bundle = Bundle()
            bundle.putString("type", "notes")
            ActivitiesNavigationManager.bottomNavigateTo(this, GenericResultsActivity::class.java, true, bundle)
        }
    }

    private fun bottomNavigateToSavedSearches(extras: Bundle?) {
        navigateIfLoggedIn {
            // extras is null for a menu tap, or the full deep-link extras including searchCategory
            // and searchId.
            ActivitiesNavigationManager.bottomNavigateTo(this, SavedSearchesListsActivity::class.java, true, extras)
        }
    }

    /**
     * A stored premium flag skips the network and shows the stored date. Otherwise the API is
     * asked with the stored token: a non-premium answer hides the banner, and a premium one falls
     * through to read the date getUserInfo has just saved. For example, stored false and an API
     * premiumDate of null saves "" and shows the banner with an empty date. Any error falls back
     * to the stored flag.
     */
    private fun checkForPremium() = lifecycleScope.launchWhenCreated {
        try {
            if (!isUserPremium()) {
                val token = getToken()

                val userInfo = getUserInfo(token)

                if (!userInfo.isPremium) {
                    hidePremiumBanner()
                    return@launchWhenCreated
                }
            }
            val premiumExpirationDate = getPremiumExpirationDate()
            showPremiumBanner(premiumExpirationDate)
        } catch (throwable: Throwable) {
            // Fall back to the locally stored premium state
            if (isUserPremium()) {
                val premiumExpirationDate = getPremiumExpirationDate()
                showPremiumBanner(premiumExpirationDate)
            } else {
                hidePremiumBanner()
            }
        }
    }

    private suspend fun getUserInfo(accessToken: String): UserInfo {
        // apply returns the fetched UserInfo unchanged after saving its premium fields, so a later
        // getPremiumExpirationDate reads the fresh date.
        return accountRepository.getUserInfo(accessToken).apply {
            storePremiumUserData(this)
        }
    }

    private fun handleDeepLink(intent: Intent) {
        // Both extras must be present; an intent with only one of them is ignored.
        val search = if (intent.hasExtra("searchCategory") && intent.hasExtra("searchId")) true
        else false

        if (search) {
            bottomNavigateToSavedSearches(intent.extras)
        }
    }

    private fun hidePremiumBanner() {
        ui.premiumlay.visibility = View.GONE
    }

    /**
     * If oAuthLogout throws, nothing else runs and only a toast is shown. The finally block
     * refreshes the views on success and on failure alike.
     */
    private fun logout() = lifecycleScope.launchWhenStarted {
        try {
            oAuthLogout()
            try { // Errors from this call are ignored
                // The token is read here, before clearLoggedInUserOldPlatform wipes the stored
                // login data.
                accountRepository.logout(token = getToken())
            } catch (ignore: Throwable) {}

            clearLoggedInUserOldPlatform()
            MobileApi.resetSession()
        } catch (throwable: Throwable) {
            showSingleToast(gr.xe.android.uikit.R.string.something_went_wrong)
        } finally {
            setupViews()
        }
    }

    /**
     * When signed out, the navigation is passed to the login launcher rather than run, so the
     * destination opens only after login.
     */
    private fun navigateIfLoggedIn(navigate: () -> Unit) {
        if (isLoggedIn()) {
            navigate.invoke()
        } else {
            loginActivityLauncher.launch(navigate)
        }
    }

    private fun setProfileImageView() {
        val auth = getOauthState()
        val accessToken = auth.accessToken
        if (accessToken != null) {
            // A token payload that fails to parse yields null, so the placeholder is used instead
            // of crashing.
            val profileImageURL: String? = try { oAuthAccessTokenPayloadUseCase.getOAuthAccessTokenPayload(accessToken).pictureURL } 
                                                catch(ex: Exception) { null }
            if (profileImageURL != null) {
                // The placeholder is also passed as the loading image while the URL is fetched.
                ui.profileImage.loadPictureFromURL(
                    profileImageURL,
                    getDrawableCompat(
                        norlavia.xe.R.drawable.ic_user_placeholder
                    )
                )
                return
            }
        }
        // Used when there is no access token or no picture URL.
        ui.profileImage.setImageResource(norlavia.xe.R.drawable.ic_user_placeholder)
    }

    private fun setupBottomBarBackGroundColor() {
        findViewById<View>(norlavia.xe.R.id.bottom_bar)?.setBackgroundColor(
            getColorCompat(
                norlavia.xe.R.color.stelexosGray
            )
        )
    }

    private fun setupListeners() {
        ui.profileConnectText.setOnClickListener {
            if (!isConnected) {
                logEvent(screenName, category, "", "SignIn")
                loginActivityLauncher.launch {}
            } else {
                logEvent(screenName, category, "", "SignOut")
                showLogoutConfirmation()
            }
        }

        ui.profileFavorites.setOnClickListener {
            logEvent(screenName, category, "", "MySavedAds")
            pendingAction = PendingActions.Favorite
            bottomNavigateToFavorites()
        }

        ui.profileHidden.setOnClickListener {
            logEvent(screenName, category, "", "MyHiddenAds")
            pendingAction = PendingActions.Hide
            bottomNavigateToHidden()
        }

        ui.profileNotes.setOnClickListener {
            logEvent(screenName, category, "", "MyNotes")
            pendingAction = PendingActions.Notes
            bottomNavigateToNotes()
        }

        ui.profileSearches.setOnClickListener {
            logEvent(screenName, category, "", "MySavedSearches")
            pendingAction = PendingActions.Search
            bottomNavigateToSavedSearches(null)
        }

        ui.profileHelp.setOnClickListener {
            logEvent(screenName, category, "", "Supports")
            Utils.openHelp(this)
        }

        ui.profileContact.setOnClickListener {
            logEvent(screenName, category, "", "ContactXE")
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.example/contact")))
        }

        ui.profileFaq.setOnClickListener {
            logEvent(screenName, category, "", "Faqs")
            ActivitiesNavigationManager.startSimpleActivity(this, NewsletterActivity::class.java)
        }

        ui.profileTerms.setOnClickListener {
            logEvent(screenName, category, "", "Terms")
            Utils.openTerms(this)
        }

        ui.profileConsent.setOnClickListener {
            logEvent(screenName, category, "", "Consent")
            ChoiceCmp.forceDisplayUI(this)
        }

        ui.myCredentials.setOnClickListener {
            bottomNavigateForCredentials()
        }
    }

    private fun setupViews() {
        val mail = getUserEmail()
        // An empty stored email means signed out; for example, "" gives false and any address
        // gives true.
        isConnected = mail != ""

        if (isConnected) {
            ui.profileAccountInfoText.setText(R.string.profile_user)
            ui.profileAccountInfoText.append(mail)

            // Staging builds show the push token of internal accounts; tapping it copies it
            if (isStaging && mail.endsWith("@listings.example")) {
                getPushToken(this) {
                    ui.deviceTokenText.visibility = View.VISIBLE
                    ui.deviceTokenText.append("Device token: $it")
                    ui.deviceTokenText.setOnClickListener { _ ->
                        val clipboard =
                            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("Token", it))
                    }
                }
            }

            ui.profileConnectText.setText(R.string.profile_dis_connect)
            // Runs on every setupViews call while connected, so premium status is rechecked on
            // each resume and login change.
            checkForPremium()

        } else {
            ui.profileAccountInfoText.setText(R.string.profile_no_user)
            // Hides the token row that the staging branch may have shown earlier.
            ui.deviceTokenText.visibility = View.GONE
            ui.profileConnectText.setText(R.string.profile_connect)
            hidePremiumBanner()
        }

        // Runs in both states, so signing out resets the image to the placeholder.
        setProfileImageView()
    }

    private fun showLogoutConfirmation() {
        // Only the positive button logs out; the negative button just closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.profile_dis_connect_alert)
            .setMessage(R.string.profile_dis_connect_alert_msg)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                logout()
            }
            .setNegativeButton(R.string.profile_dis_connect_alert_no) { _, _ -> }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    private fun showPremiumBanner(premiumExpirationDate: String) {
        ui.premiumlay.visibility = View.VISIBLE
        // Formats premium_until_date with the stored expiration string, which may be empty.
        ui.premiumdate.text =
            getString(
                R.string.premium_until_date,
                premiumExpirationDate
            )
    }

    private fun storePremiumUserData(userInfo: UserInfo) {
        setUserPremium(userInfo.isPremium)
        // A null premiumDate is stored as an empty string, so later reads never return null.
        setPremiumExpirationDate(
            userInfo.premiumDate.orEmpty()
        )
    }
}
