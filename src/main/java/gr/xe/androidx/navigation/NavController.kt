package gr.xe.androidx.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only if the current destination has the action of [navDirections].
 */
fun NavController.navigateSafe(navDirections: NavDirections) {
    // A null current destination, or one without this action, skips navigation silently.
    val action = currentDestination?.getAction(navDirections.actionId)
    action?.let { navigate(navDirections) }
}
