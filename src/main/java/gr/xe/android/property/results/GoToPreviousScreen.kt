/*
 * Pops the NavController back stack, returning whether anything was popped.
 */
package gr.xe.android.property.results

import androidx.navigation.NavController

internal object GoToPreviousScreen : (NavController) -> Boolean by NavController::popBackStack
