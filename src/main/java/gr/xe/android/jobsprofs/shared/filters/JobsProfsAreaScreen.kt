package gr.xe.android.jobsprofs.shared.filters

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import gr.xe.android.uikit.view.BottomNavFragment
import gr.xe.androidx.view.Screen

/**
 * The bottom navigation bar is hidden while this screen is shown.
 */
abstract class JobsProfsAreaScreen : BottomNavFragment(showBottomNavigation = false), Screen {

    /**
     * We need to tell this screen that we want to navigate back to the previous one.
     */
    fun goToPreviousScreen(
        navigate: (NavController) -> Unit
    ) {
        // The caller decides where to go; this only supplies the controller.
        navigate(findNavController())
    }
}
