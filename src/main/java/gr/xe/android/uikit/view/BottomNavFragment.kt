package gr.xe.android.uikit.view

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import gr.xe.android.uikit.R

/**
 * Base class for [Fragment]s which handles the visibility of the bottom navigation bar.
 * The layout that will be used for the [Fragment] is passed to the constructor and
 * [showBottomNavigation] indicates the visibility of the navigation bar at the bottom.
 *
 * If you are extending this class then make sure that you also call super.[onViewCreated] in any override.
 */
abstract class BottomNavFragment(
    @LayoutRes val layoutId: Int = ResourcesCompat.ID_NULL,
    val showBottomNavigation: Boolean
) : Fragment(layoutId) {

    /**
     * Runs on every view creation, so each fragment reapplies its own visibility when it returns
     * from the back stack or a configuration change.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lookups are null-safe: a detached fragment or a host layout without
        // R.id.bottom_navigation leaves the bar untouched.
        activity?.findViewById<View>(R.id.bottom_navigation)?.apply {
            isVisible = showBottomNavigation
        }
    }
}
