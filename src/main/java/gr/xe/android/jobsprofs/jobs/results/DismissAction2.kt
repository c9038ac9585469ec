package gr.xe.android.jobsprofs.jobs.results

import androidx.compose.runtime.MutableState

/**
 * Same behaviour as DismissAction1, held as a separate instance.
 */
class DismissAction2(private val state: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        ResultsContentTwo.invokeLambda2(state, null)
    }
}
