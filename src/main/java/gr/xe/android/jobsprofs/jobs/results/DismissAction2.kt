/*
 * Sets the shared pending-ad state to null when invoked, so observers see none.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.compose.runtime.MutableState
import gr.xe.shared.domain.search.model.JobsAd

class DismissAction2(private val state: MutableState<JobsAd?>) : () -> Unit {

    override fun invoke() {
        state.value = null
    }
}
