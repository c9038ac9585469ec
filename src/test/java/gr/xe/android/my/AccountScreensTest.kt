/*
 * Drives the account screens under Robolectric against the local server from LocalServerTest,
 * through the shared launch, click, type, waitUntil and warning helpers. Before each test, the
 * fake key store is installed, any signed-in user is cleared and Volley is set up. Each test then
 * signs in either as the server's seeded account or as a freshly registered one, opens a screen
 * and acts on its views. Because the screens load and submit asynchronously, every check of a
 * result is polled with waitUntil. What the server received is read back through
 * LocalServer.records, and state changes are confirmed with AccountRepository logins.
 */
package gr.xe.android.my

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import gr.xe.android.login.click
import gr.xe.android.login.launch
import gr.xe.android.login.sharedpreferences.clearLoggedInUser
import gr.xe.android.login.sharedpreferences.isLoggedIn
import gr.xe.android.login.sharedpreferences.setToken
import gr.xe.android.login.sharedpreferences.setUserEmail
import gr.xe.android.login.sharedpreferences.updateOldPlatformLoggedInUser
import gr.xe.android.login.type
import gr.xe.android.login.RegisterActivity
import gr.xe.android.login.waitUntil
import gr.xe.android.login.warning
import gr.xe.android.my.customViews.VerificationLayout
import gr.xe.android.my.view.NewsletterActivity
import gr.xe.android.my.view.ProfileActivity
import gr.xe.android.my.view.profile_actions.ChangeProfileInfoActivity
import gr.xe.android.my.view.profile_actions.AddPhoneActivity
import gr.xe.android.my.view.profile_actions.EmailAddActivity
import gr.xe.android.my.view.profile_actions.PhoneEmailVerificationResendAndSuccess
import gr.xe.android.my.view.profile_actions.ProfileCredentialsActivity
import gr.xe.android.my.view.profile_actions.VerifyEmailOrPhoneActivity
import gr.xe.android.my.view.profile_actions.VerifyLocalPhoneActivity
import gr.xe.android.my.view.profile_actions.delete.DeleteUserActivity
import gr.xe.android.testing.FakeAndroidKeyStore
import gr.xe.shared.data.mobileapi.account.AccountRepository
import gr.xe.shared.domain.login.usecase.mobileapi.MobileApiLoginCredentials
import gr.xe.shared.domain.login.usecase.mobileapi.MobileApiLoginToOldPlatformUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.os.Build
import norlavia.xe.managers.initVolley
import norlavia.xe.managers.UserManager
import org.junit.Before
import org.robolectric.util.ReflectionHelpers
import org.junit.Rule
import localserver.LocalServer
import localserver.LocalServerTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account screens on the local server, the server's account errors, and the rule that a session-expiry error signs the user out. */
@RunWith(AndroidJUnit4::class)
class AccountScreensTest : LocalServerTest() {
    /**
     * The same application context serves both as the screens' launch context and as the store of
     * the signed-in user.
     */
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * An empty Compose rule attaches to whatever activity is running, which is how
     * deletesTheAccount reaches the delete screen's Compose nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun server() {
        // Installed before clearLoggedInUser and before any sign-in writes to stored user data.
        FakeAndroidKeyStore.install()
        context.clearLoggedInUser()
        // the old-platform screens send through Volley, whose queue the app makes only off Robolectric
        val fingerprint = Build.FINGERPRINT
        // The original fingerprint is saved first and restored right after, so only initVolley
        // sees the changed value and the rest of the run sees the real one.
        ReflectionHelpers.setStaticField(Build::class.java, "FINGERPRINT", "device")
        initVolley(context)
        ReflectionHelpers.setStaticField(Build::class.java, "FINGERPRINT", fingerprint)
    }

    /**
     * Logs in through the old-platform use case, blocking until it returns, and stores the
     * resulting user as the signed-in one.
     */
    private fun signIn(email: String, password: String) = context.updateOldPlatformLoggedInUser(
        runBlocking { MobileApiLoginToOldPlatformUseCase().login(MobileApiLoginCredentials(email, password)) }
    )

    /** A new account, registered through the app's repository, signed in. */
    private fun signInNewUser(name: String): String {
        // The nanoTime suffix gives each call its own address, so registering never meets the
        // already-used-address error that theServersAccountErrorsShowTheScreensOwnTexts provokes
        // on purpose.
        val email = "$name-${System.nanoTime()}@example.com"
        // The password is always the name plus "-pass"; for example, "job92" gives "job92-pass",
        // which changesThePassword types as the old password.
        runBlocking { AccountRepository().register(email, "$name-pass") }
        signIn(email, "$name-pass")
        return email
    }

    /** The tag locatorTag gives a view: the package's id of the tag string. */
    private fun locator(tag: Int) = context.getString(gr.xe.androidx.R.string.locator_format, context.packageName, context.getString(tag))

    /**
     * Reads the shown text of each row. Any child that is not a VerificationLayout fails the cast
     * and throws.
     */
    private fun LinearLayout.rows() = children.map { (it as VerificationLayout).getPhoneOrEmailTxt().text.toString() }.toList()

    @Test
    fun credentialsListTheAccountsEmailsAndPhonesAndAskBeforeDeletingOne() {
        signIn("maria@example.com", "maria-pass-1")
        val credentials = launch<ProfileCredentialsActivity>()
        // The lists fill only after the profile loads, so the test waits for at least one phone
        // row before reading anything.
        waitUntil { credentials.findViewById<LinearLayout>(R.id.phoneListViewEXP).childCount > 0 }
        assertEquals("Μαρία Παπαδοπούλου", credentials.findViewById<TextView>(R.id.namePlaceholder).text.toString())
        assertTrue("maria@example.com" in credentials.findViewById<LinearLayout>(R.id.emailListViewEXP).rows())
        assertTrue(credentials.findViewById<LinearLayout>(R.id.phoneListViewEXP).rows().containsAll(listOf("6900000001", "2100000001")))
        assertEquals(context.getString(R.string.changeInfo_female), credentials.findViewById<TextView>(R.id.gender).text.toString())

        credentials.click(R.id.editPhonesHitboxEXP)
        // first throws if no phone row shows the landline. stopSign is clicked only after the edit
        // hitbox has been tapped.
        credentials.findViewById<LinearLayout>(R.id.phoneListViewEXP).children.first { (it as VerificationLayout).getPhoneOrEmailTxt().text.toString() == "2100000001" }
            .findViewById<View>(R.id.stopSign).performClick()
        // The tap opens a confirmation dialog rather than deleting at once. Pressing the negative
        // button leaves the seeded account's phones as they were for the other tests.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Να διαγραφεί το στοιχείο επικοινωνίας;", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
    }

    @Test
    fun changesThePassword() {
        val email = signInNewUser("job92")
        // The KEY extra set to PASS selects the password form of the change screen.
        val change = launch<ChangeProfileInfoActivity>(
            Intent(context, ChangeProfileInfoActivity::class.java).putExtra(ProfileCredentialsActivity.KEY, ProfileCredentialsActivity.PASS)
        )
        change.type(R.id.oldPass, "job92-pass")
        change.type(R.id.passwordFirstET, "job92-new-pass")
        change.type(R.id.passwordSecondET, "job92-new-pass")
        change.click(norlavia.xe.R.id.ok)
        waitUntil { change.isFinishing }
        // AccountRepository.login throws when it fails, so this line passes only if the new
        // password is now the valid one.
        runBlocking { AccountRepository().login(email, "job92-new-pass") }
    }

    @Test
    fun setsTheGenderOfANewAccount() {
        signInNewUser("job92gender")
        val credentials = launch<ProfileCredentialsActivity>()
        // A new account has no gender, so the field shows the prompt title until the profile has
        // loaded.
        waitUntil { credentials.findViewById<TextView>(R.id.gender).text == context.getString(R.string.changeInfo_titleSex) }
        credentials.click(R.id.changeSex)
        // Opens the gender screen from the intent the credentials screen actually started, extras
        // included.
        val gender = launch<ChangeProfileInfoActivity>(shadowOf(credentials).nextStartedActivity)
        gender.click(R.id.male_btn)
        gender.click(norlavia.xe.R.id.back_iv)
        waitUntil { gender.isFinishing }
        // A fresh credentials screen reads the profile again, so seeing the male label shows the
        // choice was kept after leaving by back.
        val again = launch<ProfileCredentialsActivity>()
        waitUntil { again.findViewById<TextView>(R.id.gender).text == context.getString(R.string.changeInfo_male) }
    }

    @Test
    fun theGenderScreenWithoutTheFullUserInfoTakesATap() {
        // With the full user info cleared, the test shows that a single tap still selects the
        // option.
        UserManager.getInstance().setFullUserInfo(null)
        val gender = launch<ChangeProfileInfoActivity>(
            Intent(context, ChangeProfileInfoActivity::class.java).putExtra(ProfileCredentialsActivity.KEY, ProfileCredentialsActivity.GENDER)
        )
        gender.click(R.id.male_btn)
        assertTrue(gender.findViewById<View>(R.id.maleCheckIcon).isSelected)
    }

    @Test
    fun addsAndVerifiesASecondEmail() {
        val first = signInNewUser("job93")
        val add = launch<EmailAddActivity>()
        add.type(R.id.email, "second-address@example.com")
        add.click(R.id.submit_btn)
        waitUntil { add.isFinishing }
        val toVerify = shadowOf(add).nextStartedActivity
        assertEquals(VerifyEmailOrPhoneActivity::class.java.name, toVerify.component!!.className)

        // Takes the four-digit code the server recorded next to the new address.
        val code = Regex("second-address@example\\.com (\\d{4})").find(LocalServer.records("activation_code"))!!.groupValues[1]
        val verify = launch<VerifyEmailOrPhoneActivity>(toVerify)
        // Five digits can never match the four-digit code, so the screen must show its
        // invalid-code warning first.
        verify.type(R.id.pin, "99999")
        verify.click(R.id.submit_btn)
        waitUntil { verify.warning == context.getString(R.string.invalid_validation_code) }
        verify.type(R.id.pin, code)
        verify.click(R.id.submit_btn)
        waitUntil { verify.isFinishing }
        assertEquals(PhoneEmailVerificationResendAndSuccess::class.java.name, shadowOf(verify).nextStartedActivity.component!!.className)

        // Logging in with the first address and its password must still work after a second
        // address is added.
        runBlocking { AccountRepository().login(first, "job93-pass") }
        val credentials = launch<ProfileCredentialsActivity>()
        val emails = credentials.findViewById<LinearLayout>(R.id.emailListViewEXP)
        // The test waits for a second row because the list fills asynchronously.
        waitUntil { emails.childCount > 1 }
        assertTrue(emails.rows().containsAll(listOf(first, "second-address@example.com")))
    }

    @Test
    fun addsAndVerifiesALandline() {
        signInNewUser("job93phone")
        val add = launch<AddPhoneActivity>()
        add.type(R.id.phone, "2")   // the first digit typed picks a landline
        add.type(R.id.phone, "2107654321")
        add.click(R.id.submit_btn)
        waitUntil { add.isFinishing }
        val verify = launch<VerifyLocalPhoneActivity>(shadowOf(add).nextStartedActivity)
        // the number to call for the code, as the server gave it
        assertEquals("2100000000", verify.findViewById<TextView>(R.id.presentLocalPhone).text.toString())
        // The code is taken from the server's record for this landline, just as for the email.
        verify.type(R.id.pin, Regex("2107654321 (\\d{4})").find(LocalServer.records("activation_code"))!!.groupValues[1])
        verify.click(R.id.submit_btn)
        waitUntil { verify.isFinishing }
        assertEquals(PhoneEmailVerificationResendAndSuccess::class.java.name, shadowOf(verify).nextStartedActivity.component!!.className)
    }

    @Test
    fun theServersAccountErrorsShowTheScreensOwnTexts() {
        val register = launch<RegisterActivity>()
        // This address is the seeded account's, so registering it makes the server report an
        // existing address. The screen must map that report to its own already_mail text.
        register.type(gr.xe.android.login.R.id.register_email_txt, "maria@example.com")
        register.type(gr.xe.android.login.R.id.register_pass_txt, "another-pass")
        register.type(gr.xe.android.login.R.id.register_re_pass_txt, "another-pass")
        register.findViewById<AppCompatCheckBox>(gr.xe.android.login.R.id.accept_terms_chkbox).isChecked = true
        register.click(gr.xe.android.login.R.id.register_register_btn)
        waitUntil { register.warning == context.getString(gr.xe.android.login.R.string.already_mail) }

        signInNewUser("errors")
        val change = launch<ChangeProfileInfoActivity>(
            Intent(context, ChangeProfileInfoActivity::class.java).putExtra(ProfileCredentialsActivity.KEY, ProfileCredentialsActivity.PASS)
        )
        // A wrong current password must surface as the screen's own invalidcurrentpassword text.
        change.type(R.id.oldPass, "not-the-pass")
        change.type(R.id.passwordFirstET, "errors-new-pass")
        change.type(R.id.passwordSecondET, "errors-new-pass")
        change.click(norlavia.xe.R.id.ok)
        waitUntil { change.warning == context.getString(R.string.invalidcurrentpassword) }
    }

    @Test
    fun notificationSettingsOpenTheirWebPage() {
        signIn("maria@example.com", "maria-pass-1")
        val browser = ComponentName("browser.example", "browser.example.Browser")
        shadowOf(context.packageManager).addActivityIfNotPresent(browser)
        shadowOf(context.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        val credentials = launch<ProfileCredentialsActivity>()
        credentials.click(R.id.notification_btn)
        val opened = shadowOf(credentials).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Only the path is asserted, so the check does not depend on which host the link points
        // to.
        assertEquals("/app/static/my-notifications", opened.data!!.path)
    }

    @Test
    fun deletesTheAccount() {
        val email = signInNewUser("job95")
        val delete = launch<DeleteUserActivity>()
        // Both tags are formed through locator. The first tap opens a bottom sheet, and the second
        // confirms the deletion in it.
        compose.onNodeWithTag(locator(R.string.delete_user_content_delete_button_test_tag)).performClick()
        compose.onNodeWithTag(locator(R.string.delete_user_bottom_sheet_content_delete_button_test_tag)).performClick()
        waitUntil { delete.isFinishing }
        // The server recorded the deletion for this account. The app is signed out, and the old
        // credentials no longer log in.
        assertTrue(LocalServer.records("user_deletion").contains(email))
        assertFalse(context.isLoggedIn())
        assertTrue(runCatching { runBlocking { AccountRepository().login(email, "job95-pass") } }.isFailure)
    }

    @Test
    fun subscribesToTheNewsletter() {
        // The view with the profile_faq id is the one that opens NewsletterActivity, as the
        // assertion below checks.
        val profile = launch<ProfileActivity>()
        profile.click(R.id.profile_faq)
        val opened = shadowOf(profile).nextStartedActivity
        assertEquals(NewsletterActivity::class.java.name, opened.component?.className)
        val newsletter = launch<NewsletterActivity>(opened)
        newsletter.type(R.id.email_field, "reader@example.com")
        newsletter.findViewById<AppCompatCheckBox>(R.id.accept_terms_checkbox).isChecked = true
        newsletter.click(R.id.subscribe_to_newsletter_button)
        // Success is shown by the title changing to the newsletter_success text, and the server
        // must have recorded the address.
        waitUntil { newsletter.findViewById<TextView>(R.id.title).text == newsletter.getString(R.string.newsletter_success) }
        assertTrue(LocalServer.records("newsletter").contains("reader@example.com"))
    }

    @Test
    fun aSessionExpiryErrorSignsTheUserOut() {
        // Only the email and a token are stored, with no login. The test expects the server to
        // answer with a session-expiry error, which must close the screen and sign the user out.
        context.setUserEmail("maria@example.com")
        context.setToken("expired-token")
        val credentials = launch<ProfileCredentialsActivity>()
        waitUntil { credentials.isFinishing }
        assertFalse(context.isLoggedIn())
    }
}
