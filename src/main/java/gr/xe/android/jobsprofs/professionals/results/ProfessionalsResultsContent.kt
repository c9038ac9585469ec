package gr.xe.android.jobsprofs.professionals.results

import androidx.compose.runtime.Composable
import gr.xe.android.jobsprofs.shared.results.JobsProfsResultsHeader

/**
 * Professionals result content header.
 * */
val professionalsResultsContentHeader: @Composable (Int?) -> Unit
    @Composable
    get() = { JobsProfsResultsHeader(results = it) }
