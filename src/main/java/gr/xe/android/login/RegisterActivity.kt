/*
 * Registration screen that checks the email, password, repeated password and terms box on the
 * device, then registers the account through accountRepository in a coroutine. On success it opens
 * RegisterSuccessActivity and closes itself. The submit listener is removed on each tap and put
 * back after a failed check or after the request ends, so extra taps cannot start a second request
 * while one is running.
 */
package gr.xe.android.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.lifecycleScope
import gr.xe.androidx.text.isValidEmail
import gr.xe.shared.data.mobileapi.base.MobileApiError
import kotlinx.coroutines.Job

class RegisterActivity : LoginActivityBase() {
	
	private var mailT: TextView? = null
	private var passT: TextView? = null
	private var repassT: TextView? = null
	private var termsCheckBox: AppCompatCheckBox? = null
	private var termsBtn: TextView? = null
	private var loginBtn: TextView? = null
	
	/**
	 * Every close, including the one after a successful registration, plays the slide-down exit
	 * animation.
	 */
	override fun finish() {
		super.finish()
		overridePendingTransition(
			R.anim.stay,
			R.anim.center_to_bottom
		)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		setScreenName("Register")
		setContentView(R.layout.activity_register)
		super.onCreate(savedInstanceState)
		
		setupViews()
		setupListeners()
	}
	
	private fun setupViews() {
		mailT = findViewById(R.id.register_email_txt)
		passT = findViewById(R.id.register_pass_txt)
		repassT = findViewById(R.id.register_re_pass_txt)
		termsCheckBox = findViewById<AppCompatCheckBox>(R.id.accept_terms_chkbox)
		termsBtn = findViewById<TextView>(R.id.terms_btn)
		loginBtn = findViewById(R.id.register_register_btn)
	}
	
	private fun setupListeners() {
		loginBtn?.setOnClickListener {
			logEvent("Send Registration", "Register", "", "Send")
			// Clears the listener so further taps do nothing until setupListeners installs it
			// again.
			loginBtn?.setOnClickListener(null)
			
			val mail: String = mailT?.text?.toString() ?: ""
			val pass: String = passT?.text?.toString() ?: ""
			val repass: String = repassT?.text?.toString() ?: ""
			
			// Simple Validations
			when {
				!mail.isValidEmail() -> {
					setupListeners()
					showWarning(R.string.wrong_mail)
				}
				
				// A password must have at least six characters, so "abc12" (length 5) is rejected.
				pass.length < 6 -> {
					setupListeners()
					showWarning(R.string.register_pass_info)
				}
				
				pass != repass -> {
					setupListeners()
					showWarning(R.string.register_pass_not_match)
				}
				
				// Comparing with true treats a missing checkbox (null) the same as an unchecked
				// one.
				termsCheckBox?.isChecked != true -> {
					setupListeners()
					showWarning(R.string.login_accept_terms_warning)
				}
				
				else -> registerUser(mail, pass)
			}
		}
		
		termsBtn?.setOnClickListener {
			openTermsPage()
		}
	}
	
	private fun registerUser(email: String, password: String): Job {
		// The block runs only while the activity is at least STARTED and suspends at other times.
		return lifecycleScope.launchWhenStarted {
			try {
				loader?.visibility = View.VISIBLE
				accountRepository.register(email, password)
				showSuccess()
			} catch (e: MobileApiError) {
				// The server message is matched in lowercase, so "Invalid Email" maps to
				// mailwrongchars. Unknown text is shown as received, and a null message gets the
				// generic warning.
				when (e.message?.lowercase()) {
					"invalid email" ->
						showWarning(R.string.mailwrongchars)
					
					"invalid password" ->
						showWarning(R.string.passwrongchars)
					
					"username already exists" ->
						showWarning(R.string.already_mail)
					
					null ->
						showWarning(gr.xe.android.uikit.R.string.something_went_wrong)
					
					else ->
						showWarning(e.message)
				}
			} catch (t: Throwable) {
				showWarning(gr.xe.android.uikit.R.string.something_went_wrong)
			} finally {
				// Runs after success and after any error, restoring the button and hiding the
				// loader.
				setupListeners()
				loader?.visibility = View.GONE
			}
		}
	}
	
	private fun showSuccess() {
		startActivity(Intent(this@RegisterActivity, RegisterSuccessActivity::class.java))
		overridePendingTransition(R.anim.botom_to_center, R.anim.stay)
		finish()
	}
}
