/*
 * Callback that opens the jobs results screen for the given saved search, passing null through
 * unchanged.
 */
package gr.xe.android.my.view.savedsearch

import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch

internal class OpenJobsResultsFromSavedSearch(private val screen: JobsSavedSearchesListScreen): (JobsSavedSearch?) -> Unit {
    override fun invoke(search: JobsSavedSearch?) = screen.goToJobsResultsScreen(search)
}
