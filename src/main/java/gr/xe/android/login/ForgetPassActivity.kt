/*
 * Screen where a user enters an email to request a password reminder. onCreate sets the layout,
 * binds the email field and button, then arms the button. On click the button disarms itself, so
 * the request goes out at most once per arming. An invalid email re-arms it at once. A valid email
 * launches remindPassword, whose finally block re-arms the button and hides the loader.
 */
package gr.xe.android.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import gr.xe.android.login.R
import gr.xe.androidx.text.isValidEmail
import gr.xe.shared.data.mobileapi.base.MobileApiError
import kotlinx.coroutines.Job

class ForgetPassActivity : LoginActivityBase() {

    private var mailT: TextView? = null
    private var loginBtn: TextView? = null

    /**
     * Runs once the activity is at least started. The loader shows while the request is in flight,
     * and success opens a dialog whose OK button closes the screen.
     */
    private fun remindPassword(email: String): Job = lifecycleScope.launchWhenStarted {
        try {
            loader?.visibility = View.VISIBLE
            accountRepository.remindPassword(email)
            showSuccess()
        } catch (e: MobileApiError) {
            // Lowercasing keeps a null as null, so this branch runs only when the error carries no
            // message.
            if (e.message?.lowercase() == null) {
                showWarning(R.string.mail_not_exists)
            } else {
                showWarning(e.message)
            }
        } catch (ex: Throwable) {
            showWarning(gr.xe.android.uikit.R.string.something_went_wrong)
        } finally {
            // Re-arms the button after success or any failure, because the click handler cleared
            // it.
            setupListeners()
            loader?.visibility = View.GONE
        }
    }

    private fun setupListeners() {
        loginBtn?.setOnClickListener {
            // Cleared first, so further taps do nothing until a listener is set again.
            loginBtn?.setOnClickListener(null)
            val email: String = mailT?.text?.toString() ?: ""
            when {
                !email.isValidEmail() -> {
                    setupListeners()
                    showWarning(R.string.wrong_mail)
                }
                else -> {
                    remindPassword(email)
                }
            }
        }
    }

    private fun setupViews() {
        mailT = findViewById(R.id.register_email_txt)
        loginBtn = findViewById(R.id.register_register_btn)
    }

    private fun showSuccess() {
        AlertDialog.Builder(this)
            .setMessage(R.string.forgetpass_success)
            .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            .show()
    }

    /**
     * Plays the closing animation on every finish, including the one from the success dialog's OK
     * button.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.center_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenName("PasswordReminder")
        setContentView(R.layout.activity_forget_pass)
        super.onCreate(savedInstanceState)
        // The views are looked up only after the layout has been set above.
        setupViews()
        setupListeners()
    }
}
