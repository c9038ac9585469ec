/*
 * A stateless singleton step that calls navigateUp and returns whether the NavController managed
 * to move up.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.navigation.NavController

internal object NavigateUpAction : (NavController) -> Boolean {
    override fun invoke(navController: NavController): Boolean = navController.navigateUp()
}
