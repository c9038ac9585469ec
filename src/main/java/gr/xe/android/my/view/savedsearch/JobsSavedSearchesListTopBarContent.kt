/*
 * Composable content that draws the list top bar, whose back action finishes the hosting activity
 * and does nothing when none is attached.
 */
package gr.xe.android.my.view.savedsearch

import androidx.compose.runtime.Composable
import gr.xe.android.savedsearch.view.jobs.JobsSavedSearchesListTopBar

internal class JobsSavedSearchesListTopBarContent(private val screen: JobsSavedSearchesListScreen): @Composable () -> Unit {
    @Composable override fun invoke() = JobsSavedSearchesListTopBar { screen.activity?.finish() }
}
