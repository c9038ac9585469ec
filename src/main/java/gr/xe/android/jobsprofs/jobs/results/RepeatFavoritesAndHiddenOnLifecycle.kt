/*
 * Suspends until the owner is destroyed. Each time the lifecycle reaches the given state, it
 * refreshes favorites first and then hidden items.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun repeatFavoritesAndHiddenOnLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    screen: JobsSearchResultsScreen
) {
    owner.lifecycle.repeatOnLifecycle(state) {
        screen.updateFavorites()

        screen.updateHidden()
    }
}
