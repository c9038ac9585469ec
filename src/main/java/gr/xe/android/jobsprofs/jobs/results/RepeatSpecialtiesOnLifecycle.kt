/*
 * Suspends until the owner is destroyed. Each time the lifecycle reaches the given state, it asks
 * the screen's view model to refresh specialties.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun repeatSpecialtiesOnLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    screen: JobsSearchResultsScreen
) {
    owner.lifecycle.repeatOnLifecycle(state) {
        screen.viewModel.updateSpecialties()
    }
}
