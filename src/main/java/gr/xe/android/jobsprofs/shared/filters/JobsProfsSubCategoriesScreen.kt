/*
 * Base for sub-category fragments shown with the bottom navigation hidden. goToPreviousScreen
 * passes this fragment's NavController to the caller's lambda, which chooses the navigation step.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import gr.xe.android.uikit.view.BottomNavFragment
import gr.xe.androidx.view.Screen

abstract class JobsProfsSubCategoriesScreen: BottomNavFragment(showBottomNavigation = false), Screen {

    fun goToPreviousScreen(
        navigate: (NavController) -> Unit,
    ) {
        navigate(findNavController())
    }
}
