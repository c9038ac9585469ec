/*
 * Drives the login, registration and password-reminder screens through the launch, type and click
 * helpers. It reads the warning each screen shows and corrects one field at a time, so every rule
 * is seen failing in turn before anything is sent.
 */
package gr.xe.android.login

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Rules: what the sign-in forms refuse before anything is sent. */
@RunWith(AndroidJUnit4::class)
class FormValidationTest {

    @Test
    fun loginNeedsAValidEmailAndAPassword() {
        val login = launch<LoginActivity>()
        // No password is typed, yet the email warning is the one shown, so the email is checked
        // before the password.
        login.type(R.id.login_email_txt, "maria@example")
        login.click(R.id.login_login_btn)
        assertEquals(login.getString(R.string.wrong_mail), login.warning)

        login.type(R.id.login_email_txt, "maria@example.com")
        login.click(R.id.login_login_btn)
        assertEquals(login.getString(R.string.no_pass_warning), login.warning)
        // A refused form keeps the screen open.
        assertFalse(login.isFinishing)
    }

    @Test
    fun registrationNeedsSixCharactersTheSamePasswordTwiceAndTheTerms() {
        val register = launch<RegisterActivity>()
        register.type(R.id.register_email_txt, "new@example.com")
        // Five characters, one under the six that registration needs.
        register.type(R.id.register_pass_txt, "12345")
        register.type(R.id.register_re_pass_txt, "12345")
        register.click(R.id.register_register_btn)
        assertEquals(register.getString(R.string.register_pass_info), register.warning)

        // Only the first field changes, so the two passwords now differ and the length rule no
        // longer applies.
        register.type(R.id.register_pass_txt, "123456")
        register.click(R.id.register_register_btn)
        assertEquals(register.getString(R.string.register_pass_not_match), register.warning)

        // With both passwords matching, the terms box is the only thing left unticked.
        register.type(R.id.register_re_pass_txt, "123456")
        register.click(R.id.register_register_btn)
        assertEquals(register.getString(R.string.login_accept_terms_warning), register.warning)
        // No activity was started, so the refused form never moved on.
        assertEquals(null, shadowOf(register).nextStartedActivity)
    }

    @Test
    fun passwordReminderNeedsAValidEmail() {
        val forgot = launch<ForgetPassActivity>()
        // The reminder screen uses the registration form's ids for its email field and its button.
        forgot.type(R.id.register_email_txt, "not an email")
        forgot.click(R.id.register_register_btn)
        assertEquals(forgot.getString(R.string.wrong_mail), forgot.warning)
    }
}
