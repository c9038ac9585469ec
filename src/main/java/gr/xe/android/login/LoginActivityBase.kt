package gr.xe.android.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import gr.xe.androidx.analytics.getAnalytics
import gr.xe.androidx.context.getColorCompat
import gr.xe.shared.data.mobileapi.account.AccountRepository

/**
 * base activity with UI components for notifications, loading overlay
 * and utilities for analytics
 */
abstract class LoginActivityBase : AppCompatActivity() {

    /**
     * time to reveal warning, error messages, in milliseconds
     */
    private val warningRevealTime = 3 * 1000L

    /**
     * this holds the name (or variation) of the screen we are at
     * it is used to create the path for analytics screen tracking
     */
    private var SCREENNAME: String = ""

    /**
     * this variables holds the path to the hierarchically open activities
     */
    private var path: String = ""

    /**
     * updates path by adding [screenName] in it
     */
    private fun addScreen(screenName: String) {
        // An empty name is skipped so the path never gains an empty "//" segment.
        if (screenName != "")
            path = "$path/$screenName"
    }

    /**
     * removes last screen name from current path
     */
    private fun removeLastScreen(screenName: String) {
        if (screenName == "") return
        // Only the last occurrence is cut, so a path like "/A/Login/B/Login" loses just the
        // trailing "/Login"; a name not in the path leaves it unchanged.
        val index = path.lastIndexOf("/$screenName")
        if (index >= 0)
            path = path.substring(0, index)
    }

    /**
     * on activity finish we are removing [SCREENNAME] from [path]
     */
    override fun finish() {
        // Runs before super.finish so the path is trimmed on every finish, including the toolbar
        // back button.
        removeLastScreen(SCREENNAME)
        super.finish()
    }

    /**
     * logs a button press event to analytics
     */
    protected fun logEvent(screen: String, category: String, action: String, label: String?) {
        Bundle().apply {
            putString("Screen", screen)
            putString("Category", category)
            putString("Action", action)
            putString("Label", label)
        }.also { bundle ->
            getAnalytics(this).trackEvent("button_press", bundle)
        }
    }

    protected val accountRepository = AccountRepository()

    protected var loader: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addScreen(SCREENNAME)
        // The loader and toolbar are optional; layouts without them leave loader null and skip the
        // toolbar setup.
        loader = findViewById<ProgressBar?>(R.id.loader)?.apply {
            visibility = View.GONE
        }
        findViewById<Toolbar?>(R.id.toolbar)?.apply {
            title = ""
            setSupportActionBar(this)
            this@LoginActivityBase.findViewById<View>(R.id.toolbar_back)?.setOnClickListener {
                finish()
            }
        }
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = this@LoginActivityBase.getColorCompat(android.R.color.black)
        }
    }

    override fun onResume() {
        super.onResume()
        // resume activity -> track screen
        getAnalytics(this).trackScreen(this, path, javaClass.name)
    }

    /**
     * sets the screen name that is added to the [path] for screen tracking
     */
    protected fun setScreenName(screen: String) {
        SCREENNAME = screen
    }

    /**
     * shows a warning overlay and then hides it based on [warningRevealTime]
     */
    protected fun showWarning(message: String?) {
        // Null or blank messages are ignored and never show an empty overlay.
        if (message.isNullOrBlank()) return
        findViewById<TextView?>(R.id.warning_msg_text)?.apply {
            text = message
        }
        findViewById<View?>(R.id.warning_lay)?.run {
            // A new message while the overlay is shown only replaces the text; the existing timer
            // still hides it, so no extra timers pile up.
            if (visibility == View.GONE) {
                visibility = View.VISIBLE
                // The hide is posted on the view itself, so it fires after warningRevealTime (3000
                // ms) measured from the first reveal.
                postDelayed({
                    visibility = View.GONE
                }, warningRevealTime)
            }
        }
    }

    protected fun showWarning(@StringRes messageId: Int) {
        showWarning(getString(messageId))
    }

    protected fun openTermsPage() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://www.site.example/terms")
        }
        startActivity(intent)
    }
}
