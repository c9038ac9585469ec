/*
 * Same delegation as the other opener: the possibly null search goes straight to the screen's
 * results navigation.
 */
package gr.xe.android.my.view.savedsearch

import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch

internal class OpenJobsResultsFromSavedSearchNullable(private val screen: JobsSavedSearchesListScreen): (JobsSavedSearch?) -> Unit{
    override fun invoke(search: JobsSavedSearch?) = screen.goToJobsResultsScreen(search)
}
