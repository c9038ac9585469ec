package gr.xe.android.jobsprofs.jobs.results

import androidx.compose.runtime.MutableState
import gr.xe.shared.domain.search.model.JobsAd

/**
 * Clears the ad awaiting confirmation, which closes the dialog.
 */
class DismissAction1(private val state: MutableState<JobsAd?>) : () -> Unit {

    override fun invoke() {
        state.value = null
    }
}
