/*
 * Each call starts a new coroutine in the given scope, because show is a suspend call. That
 * coroutine shows the sheet, and the call returns its Job so the caller can track or cancel it.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class ShowSheetJob(
    private val scope: CoroutineScope,
    private val state: SheetState
) : () -> Job {
    override fun invoke(): Job = scope.launch {
        state.show()
    }
}
