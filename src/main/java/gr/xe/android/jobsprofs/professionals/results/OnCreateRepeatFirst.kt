/*
 * Re-runs onCreateFirstBlock for the screen each time the owner's lifecycle reaches state, and
 * cancels it whenever the lifecycle drops below that state.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun onCreateRepeatFirst(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    screen: ProfessionalsSearchResultsScreen,
) {
    owner.lifecycle.repeatOnLifecycle(state) { onCreateFirstBlock(screen) }
}
