/*
 * Routes a notification tap. On creation it reads the notificationType extra and starts
 * ProfileActivity for a saved search or MainActivity otherwise, then finishes itself. For a saved
 * search, the category and search id are parsed from a JSON notificationPayload extra and passed
 * on as extras. Any parse failure yields empty strings instead. onNewIntent only replaces the
 * stored intent and does not repeat the routing.
 */
package gr.xe.android.deeplinks

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import gr.xe.android.R
import gr.xe.android.home.view.MainActivity
import gr.xe.android.my.view.ProfileActivity
import gr.xe.androidx.context.getColorCompat
import org.json.JSONObject

class EmptyForDeeplinkActivity : AppCompatActivity() {
    companion object {
        private const val NO_SEARCH_CATEGORY = ""
        private const val NO_SEARCH_ID = ""
    }

    /**
     * Any Throwable raised while parsing the payload yields the pair of empty defaults, and keys
     * that are absent from valid JSON fall back through optString.
     */
    private fun getCategoryAndSearchId(intent: Intent) = try {
        JSONObject(intent.extras?.getString("notificationPayload")).run {
            val category = optString("category", NO_SEARCH_CATEGORY)
            val searchId = optString("search_id", NO_SEARCH_ID)
            category to searchId
        }
    } catch (e: Throwable) {
        NO_SEARCH_CATEGORY to NO_SEARCH_ID
    }

    private fun goToHome() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun goToSavedSearch() {
        val (category, searchId) = getCategoryAndSearchId(intent)

        startActivity(
            Intent(this, ProfileActivity::class.java)
                .putExtra("searchCategory", category)
                .putExtra("searchId", searchId)
        )
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later reads of intent see this new one, but nothing is routed again here.
        setIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emptyfordeeplink)

        // The flag lets the window draw the status bar background, which the color set next relies
        // on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColorCompat(R.color.empty_for_deep_link_yellow)
        val notificationType  = intent.extras?.getString("notificationType")

        // Any other type, including a missing one, goes to home.
        when (notificationType){
            "savedsearch"->
                goToSavedSearch()
            else ->      goToHome()
        }


    }
}
