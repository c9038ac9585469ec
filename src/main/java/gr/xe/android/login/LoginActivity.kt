/*
 * Shows the old-platform login form, checks the typed email and password, and signs the user in
 * through the mobile API use case. Tapping login detaches its own listener so repeat taps do
 * nothing. Every path reattaches the listeners: right away when validation fails, or in the
 * coroutine's finally block after the request. On success the stored user is updated, and the
 * activity either relaunches a forwarded intent or returns a result before finishing.
 */
package gr.xe.android.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.lifecycleScope
import gr.xe.android.login.sharedpreferences.updateOldPlatformLoggedInUser
import gr.xe.androidx.text.isValidEmail
import gr.xe.shared.data.mobileapi.base.MobileApiError
import gr.xe.shared.domain.login.usecase.mobileapi.MobileApiLoginCredentials
import gr.xe.shared.domain.login.usecase.mobileapi.MobileApiLoginToOldPlatformUseCase

class LoginActivity : LoginActivityBase() {

    companion object {
        const val ORIGINAL_INTENT = "originalIntent"
    }

    /**
     * Read from the "asService" extra in onCreate before setupViews runs; when false, setupViews
     * swaps the titles for their no-service text.
     */
    private var asService = false

    private var termsBtn: TextView? = null
    private var loginBtn: TextView? = null
    private var forgetPassBtn: TextView? = null
    private var registerBtn: TextView? = null

    private var mailT: TextView? = null
    private var passT: TextView? = null
    private var termsCheckBox: AppCompatCheckBox? = null

    private val loginUseCase = MobileApiLoginToOldPlatformUseCase()

    /**
     * Runs only while the activity is at least started. An API error shows the wrong-credentials
     * message and any other failure shows a generic one.
     */
    private fun login(email: String, password: String) = lifecycleScope.launchWhenStarted {
        try {
            loader?.visibility = View.VISIBLE
            val data = loginUseCase.login(MobileApiLoginCredentials(email, password))
            updateOldPlatformLoggedInUser(data)
            successFinish()
        } catch (error: MobileApiError) {
            showWarning(getString(R.string.wrong_creds))
        } catch (throwable: Throwable) {
            showWarning(gr.xe.android.uikit.R.string.something_went_wrong)
        } finally {
            // The finally block runs on every outcome, success included, so the login button
            // always gets its listener back and the loader is hidden.
            setupListeners()
            loader?.visibility = View.GONE
        }
    }

    private fun setupListeners() {
        loginBtn?.setOnClickListener {
            logEvent("Login", "Login", "", "Send")
            // Detaching here means a second tap cannot start another request until setupListeners
            // runs again.
            it.setOnClickListener(null)
            // Missing views yield empty strings, which then fail the email check.
            val mail = mailT?.text?.toString() ?: ""
            val password = passT?.text?.toString() ?: ""

            val isValidEmail = mail.isValidEmail()
            if (!isValidEmail) {
                // Listeners must be restored before returning, or the login button would stay
                // unresponsive after a validation warning.
                setupListeners()
                showWarning(R.string.wrong_mail)
                return@setOnClickListener
            }

            if (password.isBlank()) {
                setupListeners()
                showWarning(R.string.no_pass_warning)
                return@setOnClickListener
            }

            login(mail, password)
        }

        registerBtn?.setOnClickListener {
            logEvent("Register", "Login", "", "Register")
            startActivity(Intent(this, RegisterActivity::class.java))
            overridePendingTransition(R.anim.botom_to_center, R.anim.stay)
        }

        forgetPassBtn?.setOnClickListener {
            startActivity(Intent(this, ForgetPassActivity::class.java))
            overridePendingTransition(R.anim.botom_to_center, R.anim.stay)
        }
        termsBtn?.setOnClickListener {
            openTermsPage()
        }
    }

    private fun setupViews() {
        mailT = findViewById(R.id.login_email_txt)
        passT = findViewById(R.id.login_pass_txt)
        termsCheckBox = findViewById(R.id.accept_terms_chkbox)
        termsBtn = findViewById(R.id.login_terms_btn)
        loginBtn = findViewById(R.id.login_login_btn)
        forgetPassBtn = findViewById(R.id.forget_pass_btn)
        registerBtn = findViewById(R.id.login_register_btn)

        if (!asService) {
            findViewById<TextView>(R.id.login_title).setText(R.string.login_title_no_service)
            findViewById<TextView>(R.id.login_sub_title).setText(R.string.login_substitle_no_service)
        }
    }

    /**
     * If the launching intent carried ORIGINAL_INTENT, that intent is relaunched; otherwise the
     * caller gets result code 14 with loggedIn set to true. Both branches finish the activity.
     */
    private fun successFinish() {
        val extras = intent.extras
        if (extras != null && extras.containsKey(ORIGINAL_INTENT)) {
            // A value under the key that is not an Intent casts to null, and nothing is launched.
            launchOriginalIntent(extras.get(ORIGINAL_INTENT) as? Intent)
        } else {
            val intentResult = Intent().apply {
                putExtra("loggedIn", true)
            }
            setResult(14, intentResult)
        }
        finish()
    }

    private fun launchOriginalIntent(original: Intent?) {
        if (original == null) return
        // URI grant flags are stripped so the relaunched intent passes on no URI permissions.
        original.removeFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        )
        // If no activity resolves, nothing starts. A resolved target starts only when it is
        // exported and declares no permission.
        val target = original.resolveActivityInfo(packageManager, 0) ?: return
        if (target.exported && target.permission == null) {
            startActivity(original)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base adds "Login" to its tracking path.
        setScreenName("Login")
        // The layout must exist before super.onCreate, because the base looks up the loader,
        // toolbar and back button there.
        setContentView(R.layout.activity_login)
        super.onCreate(savedInstanceState)
        if (intent.extras != null) {
            asService = intent.getBooleanExtra("asService", false)
        }
        setupViews()
        setupListeners()
    }
}
