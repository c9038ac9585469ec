/*
 * Re-runs the specialties update each time the owner reaches state, and cancels it on dropping
 * below; repeatOnLifecycle keeps the caller suspended until destruction.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun onCreateRepeatSpecialties(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    screen: ProfessionalsSearchResultsScreen,
) {
    owner.lifecycle.repeatOnLifecycle(state) { updateSpecialtiesBlock(screen) }
}
