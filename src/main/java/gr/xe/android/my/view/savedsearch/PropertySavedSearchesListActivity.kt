/*
 * Shows the saved-searches list screen. onCreate inflates the view binding, sets it as the content
 * view, then wires the shared bottom navigation bar so the profile tab appears selected. Taps on
 * search or favs are handed to ActivitiesNavigationManager.
 */
package gr.xe.android.my.view.savedsearch

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import gr.xe.android.my.databinding.ActivityPropertySavedSearchesListBinding
import norlavia.xe.helpers.ActivitiesNavigationManager

class PropertySavedSearchesListActivity : FragmentActivity() {

    private lateinit var ui: ActivityPropertySavedSearchesListBinding

    private fun setupBottomNavigation() {
        val bottomNavigationView =
            findViewById<BottomNavigationView>(gr.xe.android.uikit.R.id.bottom_navigation)

        // The safe call skips all setup if the layout has no bottom bar.
        bottomNavigationView?.apply {
            overridePendingTransition(norlavia.xe.R.anim.fade_in_quick, gr.xe.android.login.R.anim.stay)
            // The listener is cleared before selectedItemId is set, because setting the selection
            // programmatically fires the listener and would otherwise trigger navigation.
            setOnNavigationItemSelectedListener(null)
            selectedItemId = gr.xe.android.uikit.R.id.profile
            setOnNavigationItemSelectedListener {
                when (it.itemId) {
                    gr.xe.android.uikit.R.id.search -> {
                        ActivitiesNavigationManager.bottomNavigateToMainActivity(this@PropertySavedSearchesListActivity)
                        // Returning false leaves the tapped item unselected, so profile stays
                        // highlighted while the next activity opens.
                        return@setOnNavigationItemSelectedListener false
                    }

                    gr.xe.android.uikit.R.id.favs -> {
                        ActivitiesNavigationManager.bottomNavigateToFavoritesActivity(this@PropertySavedSearchesListActivity)
                        return@setOnNavigationItemSelectedListener false
                    }

                    else -> {
                        // Profile and any other item do nothing.
                        return@setOnNavigationItemSelectedListener false
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = ActivityPropertySavedSearchesListBinding.inflate(layoutInflater)
        setContentView(ui.root)
        // This must run after setContentView, or findViewById finds no bar and navigation is never
        // wired.
        setupBottomNavigation()
    }
}
