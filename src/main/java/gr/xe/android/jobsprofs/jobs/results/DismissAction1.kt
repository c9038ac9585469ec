package gr.xe.android.jobsprofs.jobs.results

import androidx.compose.runtime.MutableState

/**
 * Passes null as the second argument to close via the shared handler.
 */
class DismissAction1(private val state: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        ResultsContentTwo.invokeLambda2(state, null)
    }
}
