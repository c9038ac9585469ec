/*
 * Shows the jobs saved-searches list screen from its view binding and wires the shared bottom
 * navigation bar. The layout is inflated and set as content before the bar is looked up, because
 * findViewById searches that content view. Tapping search or favorites hands off to the navigation
 * manager, while the profile tab stays highlighted.
 */
package gr.xe.android.my.view.savedsearch

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import gr.xe.android.my.databinding.ActivityJobsSavedSearchesListBinding
import gr.xe.android.uikit.R
import norlavia.xe.helpers.ActivitiesNavigationManager

class JobsSavedSearchesListActivity : FragmentActivity() {
    private lateinit var ui: ActivityJobsSavedSearchesListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = ActivityJobsSavedSearchesListBinding.inflate(layoutInflater)
        setContentView(ui.root)
        setupBottomNavigation()
    }

    private fun setupBottomNavigation() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation)

        bottomNavigationView?.let {
            overridePendingTransition(
                norlavia.xe.R.anim.fade_in_quick,
                gr.xe.android.login.R.anim.stay
            )
            // The listener is cleared first so that setting selectedItemId to profile does not
            // trigger any navigation.
            bottomNavigationView.setOnNavigationItemSelectedListener(null)

            bottomNavigationView.selectedItemId = R.id.profile
            bottomNavigationView.setOnNavigationItemSelectedListener { menuItem ->

                if (menuItem.itemId == R.id.search) {
                    ActivitiesNavigationManager.bottomNavigateToMainActivity(this)
                } else if (menuItem.itemId == R.id.favs) {
                    ActivitiesNavigationManager.bottomNavigateToFavoritesActivity(this)
                }

                // Returning false keeps the visible selection on profile after every tap,
                // including taps that navigate away.
                false
            }
        }
    }
}
